/*
 * Tests shared UI pieces and the logout, each hosted by a bare AppCompatActivity launched with an
 * empty intent. Global.showTextDialog is checked through the ShowTextDialog activity it starts,
 * which ClickDispatcher kind 6 then closes. Dialog_Custom_RichText is checked with two buttons and
 * with one, including what its buttons do when a listener is null. SessionHelper.logout must clear
 * the login, start Splash and finish its host. ServerTest provides the app and the looper idling.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;

import java.util.Arrays;

import app.clicks.ClickDispatcher;
import app.session.SessionHelper;

import garvidor.companyapp.training.Base_Partion.Main.Dialog.ShowTextDialog;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom_RichText;
import garvidor.companyapp.training.Component.Global;

/** The shared text dialog, rich-text dialog, logout and the click dispatcher. */
public class SharedTest extends ServerTest {

    @Test
    public void dispatcherKind6ClosesTheTextDialog() {
        Activity host = launch(AppCompatActivity.class, new Intent());
        Global.showTextDialog(host, "<p>متن راهنما</p>");
        // The dialog is an activity, so it is launched from the intent the host recorded rather
        // than shown by the host.
        ShowTextDialog dialog = launch(ShowTextDialog.class, nextStarted(host));
        assertFalse(dialog.isFinishing());
        // Calls onClick directly with the submit view, which bypasses any click gate on the view
        // itself.
        new ClickDispatcher(dialog, 6).onClick(dialog.findViewById(R.id.tv_submit));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void richTextDialogDismissesOnANullListener() {
        Activity host = launch(AppCompatActivity.class, new Intent());
        int[] okClicks = {0};
        Dialog_Custom_RichText twoButtons = new Dialog_Custom_RichText(host, v -> okClicks[0]++, null);
        twoButtons.setTitle("حذف");
        twoButtons.setMessag("<b>حذف</b> شود؟");
        twoButtons.setCancelText("بیخیال");
        twoButtons.show();
        assertTrue(shownTexts(twoButtons.getWindow().getDecorView()).containsAll(Arrays.asList("حذف", "حذف شود؟", "بیخیال")));
        // The ok listener runs, but the dialog stays open: only the cancel button dismisses it
        // here, even though its listener is null.
        twoButtons.findViewById(R.id.btn_dialog_ok).performClick();
        assertEquals(1, okClicks[0]);
        assertTrue(twoButtons.isShowing());
        twoButtons.findViewById(R.id.btn_dialog_cancel).performClick();
        // Idles the looper before the check so that any work posted by the click has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(twoButtons.isShowing());

        // With a null listener in the one-button constructor, ok dismisses the dialog.
        Dialog_Custom_RichText oneButton = new Dialog_Custom_RichText(host, null);
        oneButton.show();
        oneButton.findViewById(R.id.btn_dialog_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(oneButton.isShowing());
    }

    @Test
    public void logoutLeavesTheUserLoggedOutOnSplash() {
        login("user-1", "token-1");
        Activity host = launch(AppCompatActivity.class, new Intent());
        // Logs out with null as the first argument, and the host activity alone is enough to reach
        // Splash.
        SessionHelper.logout(null, host);
        assertFalse(new ClsSharedPreference(app).isLoggedIn());
        assertEquals(Splash.class.getName(), nextStarted(host).getComponent().getClassName());
        assertTrue(host.isFinishing());
    }
}
