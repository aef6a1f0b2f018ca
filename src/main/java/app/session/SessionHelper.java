/*
 * Ends a user's session and shows short toasts for server problems, each as a static call taking
 * the current Activity or Context.
 */
package app.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

/** Session logout and server-error messages. */
public final class SessionHelper {

    /**
     * Starts Splash before finishing the current activity, so the user lands there and the
     * finished screen is gone from the back stack.
     */
    public static void logout(DefaultStaticMethodsView viewClear, Activity activity) {
        ClsSharedPreference cls = new ClsSharedPreference(activity);
        cls.logoutUser();
        activity.startActivity(new Intent(activity, Splash.class));
        activity.finish();
    }

    /**
     * The message comes from the errorserver string resource, read through the given Context.
     */
    public static void showServerError(DefaultStaticMethodsView viewClear, Context context) {
        Toast.makeText(context, context.getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as showServerError but uses the error_server_Failure string.
     */
    public static void showServerFailure(DefaultStaticMethodsView viewClear, Context context) {
        Toast.makeText(context, context.getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }
}
