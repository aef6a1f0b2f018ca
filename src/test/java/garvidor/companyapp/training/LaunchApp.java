package garvidor.companyapp.training;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;

/**
 * Not a test: starts the app for a person. Run with  mvn -q test -Dtest=LaunchApp
 * It starts the stand-in API server, opens the launcher activity named in AndroidManifest.xml,
 * follows the screens it opens, and prints the texts each one shows once its answers have come.
 */
public class LaunchApp extends ServerTest {

    @Test
    public void launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        while (intent != null) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent() != null
                    ? intent.getComponent().getClassName() : info.activityInfo.name).asSubclass(Activity.class);
            Activity activity = launch(cls, intent);
            long end = System.currentTimeMillis() + 3000;
            waitFor("the screen's answers", () -> System.currentTimeMillis() > end);
            System.out.println("=== " + cls.getName());
            for (String text : shownTexts(activity.getWindow().getDecorView())) System.out.println(text);
            intent = nextStarted(activity);
        }
    }
}
