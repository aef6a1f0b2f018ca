/*
 * Tests Act_Main against the test server: filling it from the home payload and its section lists,
 * ending the session on 401 and 409 answers, the retry view when the server is down, forced and
 * optional updates, the button row, and ShowTextDialog. Most tests launch the home screen, wait
 * with waitFor until the asynchronous answers show in views or in ClsSharedPreference, and then
 * check what was shown, stored or started. Settings changed on the server with setGeneralSetting
 * must be set before home() so the home payload carries them. nextStarted returns the next screen
 * an activity started, or null when it started none.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.GoldPrice.GoldPriceActivity;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_NewVersion;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_UpdateApp;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.ShowTextDialog;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import stubserver.ApiServer;

/** The home screen: its payload and sections from the stand-in server, the session, retry, updates, buttons. */
public class HomeTest extends ServerTest {
    /**
     * The version text the server sends. Both update dialogs are expected to show it, and the home
     * payload stores it in the preferences.
     */
    private static final String VERSION_TEXT = "نسخه جدید برنامه با امکانات بیشتر آماده است";

    /**
     * Launches with whatever session the test set up. Tests that skip login open it as a guest.
     */
    private Act_Main home() {
        return launch(Act_Main.class, new Intent(app, Act_Main.class));
    }

    /**
     * Builds a new ClsSharedPreference on each call, so every read inside a waitFor condition sees
     * what the activity stored by then.
     */
    private ClsSharedPreference prefs() {
        return new ClsSharedPreference(app);
    }

    /** Opens the update screen once the user has given the rights it asks for. */
    private Dialog_UpdateApp updateDialog(Intent intent) {
        // The permissions are granted before launch so they are already held when the update
        // screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WAKE_LOCK, Manifest.permission.REQUEST_INSTALL_PACKAGES);
        return launch(Dialog_UpdateApp.class, intent);
    }

    @Test
    public void homeFilledFromTheServerStoresItsSettingsAndHidesTheEmptyStories() {
        login("user-1", "token-1");
        Act_Main home = home();
        // All of these must hold together: each condition comes from a different request or
        // adapter, and they can finish in any order.
        waitFor("the home payload, the sections and the basket sync", () -> !prefs().get_file_url().isEmpty()
                && home.findViewById(R.id.pb_story).getVisibility() == View.GONE
                && home.rv_teachers.getAdapter() != null && home.rvFreeFile.getAdapter() != null
                && home.tvCountBasketTrain.isShown() && home.rv_category.getChildCount() > 0 && home.rv_category_amazing.getChildCount() > 0);

        // user-1's story list comes back empty, so the whole story section is hidden, while the
        // teacher and free-file sections stay visible.
        assertEquals(View.GONE, home.ll_story.getVisibility());
        assertEquals(View.VISIBLE, home.ll_teachers.getVisibility());
        assertEquals(2, home.rv_teachers.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.ll_free_files.getVisibility());
        assertEquals(View.VISIBLE, home.tv_count_pm.getVisibility());
        assertEquals("2", home.tv_count_pm.getText().toString());
        assertEquals("2", home.tvCountBasketTrain.getText().toString());
        // the unread reply of user-1's cooperation request
        assertEquals(List.of("1", home.getString(R.string.home_btn_work_with_us)), shownTexts(button(home, R.string.home_btn_work_with_us)));
        assertEquals(View.GONE, home.rl_new_verion.getVisibility());
        // The server's version settings here call for no update, so the home screen starts no
        // other screen by itself.
        assertNull(nextStarted(home));

        // the amazing categories are their own, and open their page as such
        assertEquals(List.of("دوره های رایگان", "دوره ویژه طراحی"), shownTexts(home.rv_category));
        assertEquals(List.of("دوره جامع طلا"), shownTexts(home.rv_category_amazing));
        home.rv_category_amazing.getChildAt(0).performClick();
        Intent amazing = nextStarted(home);
        assertEquals(Act_Category_Single.class.getName(), amazing.getComponent().getClassName());
        assertEquals("cat-2", amazing.getStringExtra("product_uuid"));
        // The type extra is what tells Act_Category_Single to open an amazing category and not a
        // plain one.
        assertEquals("category_amazing_param", amazing.getStringExtra("type"));

        ClsSharedPreference prefs = prefs();
        // The file URL is the server's base URL plus "files/". Later tests expect the APK link to
        // be built under this same prefix.
        assertEquals(server.baseUrl() + "files/", prefs.get_file_url());
        assertEquals("برای همکاری با ما فرم زیر را پر کنید. درخواست شما بررسی و پاسخ داده می شود.", prefs.getCooperationRequestText());
        assertEquals(VERSION_TEXT, prefs.getVERSION_TEXT());
        assertEquals("500000", prefs.getWallet());
        assertEquals("https://chat.sampleapp.example/support", prefs.getRaychatLink());
        assertEquals(server.baseUrl() + "files/app.apk", prefs.getNewAppUrl());
    }

    @Test
    public void unauthorizedHomePayloadEndsTheSession() {
        // The server does not know this token and answers the home request with 401. The home
        // screen then finishes, starts Splash and clears the login.
        login("user-1", "unknown-token");
        Act_Main unknown = home();
        waitFor("the 401 to end the session", unknown::isFinishing);
        assertEquals(Splash.class.getName(), nextStarted(unknown).getComponent().getClassName());
        assertFalse(prefs().isLoggedIn());
    }

    @Test
    public void blockedDeviceIsToldSoAndItsSessionEnds() {
        // user-2's device is answered with 409. That case also shows the device-blocked toast
        // before the same logout to Splash.
        login("user-2", "token-2");
        Act_Main blocked = home();
        waitFor("the 409 to end the session", blocked::isFinishing);
        assertTrue(ShadowToast.showedToast(app.getString(R.string.home_device_blocked)));
        assertEquals(Splash.class.getName(), nextStarted(blocked).getComponent().getClassName());
        assertFalse(prefs().isLoggedIn());
    }

    @Test
    public void failedHomePayloadShowsRetryAndRetryLoadsIt() throws Exception {
        // The port is saved before stopping so the restarted server answers at the base URL the
        // app already uses.
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        Act_Main home = home();
        waitFor("the retry view", () -> home.rlRetrySplash.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.sv_Main.getVisibility());

        // The retry click alone must reload the payload: the retry view hides and the main scroll
        // view and training section come back.
        server = ApiServer.start(port);
        home.tvRetrySplash.performClick();
        waitFor("the home payload", () -> !prefs().get_file_url().isEmpty() && home.rv_train.getAdapter() != null);
        assertEquals(View.GONE, home.rlRetrySplash.getVisibility());
        assertEquals(View.VISIBLE, home.sv_Main.getVisibility());
        assertEquals(View.VISIBLE, home.ll_training.getVisibility());
    }

    @Test
    public void forcedUpdateDownloadsTheApkFromTheServerAndAsksToInstallIt() throws Exception {
        server.setGeneralSetting("version_android", "1.3.1");
        // With this version and update status 1, the home screen starts Dialog_UpdateApp by
        // itself, with the version and APK link as extras, and finishes (checked below).
        server.setGeneralSetting("update_status_android", "1");
        Act_Main home = home();
        // A one-element array, because the lambda cannot assign a local. It keeps the intent that
        // made the condition true for the asserts after it.
        Intent[] update = new Intent[1];
        waitFor("the forced update", () -> (update[0] = nextStarted(home)) != null);
        assertEquals(Dialog_UpdateApp.class.getName(), update[0].getComponent().getClassName());
        assertEquals("1.3.1", update[0].getStringExtra("version_app"));
        assertEquals(server.baseUrl() + "files/app.apk", update[0].getStringExtra("link_app"));

        Dialog_UpdateApp dialog = updateDialog(update[0]);
        assertTrue(shownTexts(dialog.getWindow().getDecorView()).contains(VERSION_TEXT));
        dialog.findViewById(R.id.tvGetApp).performClick();
        Intent[] install = new Intent[1];
        waitFor("the install request", () -> (install[0] = nextStarted(dialog)) != null);

        // The download must land under the provider's environment path with this fixed name, and
        // match the served APK byte for byte.
        File apk = new File(Global.getProviderFindFile().getPathEnviroment(), "talaoloum.apk");
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/files/app.apk")), Files.readAllBytes(apk.toPath()));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The install intent points at the file through this provider authority, with the
        // package-archive MIME type.
        assertEquals("garvidor.companyapp.talaoloum.provider", install[0].getData().getAuthority());
        assertTrue(home.isFinishing());
        // the download's end asks no second time
        waitFor("the progress to close", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted(dialog));
    }

    @Test
    public void failedUpdateDownloadIsToldAndInstallsNothing() {
        // The server serves no such file, so the download fails. The dialog then shows the
        // server-error toast and asks to install nothing.
        Intent missing = new Intent(app, Dialog_UpdateApp.class).putExtra("link_app", server.baseUrl() + "files/missing.apk");
        Dialog_UpdateApp dialog = updateDialog(missing);
        dialog.findViewById(R.id.tvGetApp).performClick();
        waitFor("the progress to close", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(R.string.errorserver), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(dialog));
    }

    @Test
    public void newerOptionalVersionShowsTheBannerThatOpensDialogNewVersion() {
        server.setGeneralSetting("version_android", "2.0.0");
        // A newer optional version shows the banner but starts no screen by itself. Only tapping
        // the banner opens Dialog_NewVersion.
        server.setGeneralSetting("optional_version_android", "1.4.0");
        Act_Main home = home();
        waitFor("the new version banner", () -> home.rl_new_verion.getVisibility() == View.VISIBLE);
        assertNull(nextStarted(home));

        home.findViewById(R.id.tv_newverion).performClick();
        // Runs the main looper's pending tasks so the work from the click is done before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent offer = nextStarted(home);
        assertEquals(Dialog_NewVersion.class.getName(), offer.getComponent().getClassName());
        assertEquals("1.4.0", offer.getStringExtra("version_app"));
        assertEquals(server.baseUrl() + "files/app.apk", offer.getStringExtra("link_app"));
        Dialog_NewVersion dialog = launch(Dialog_NewVersion.class, offer);
        assertTrue(shownTexts(dialog.getWindow().getDecorView()).contains(VERSION_TEXT));
    }

    @Test
    public void buttonsAskGuestsToLogInAndOpenGoldPriceAndSearch() {
        // No login here, so the home screen is a guest's. The cooperation button then has no
        // badge, and tapping it opens a login-prompt dialog instead of a screen.
        Act_Main home = home();
        waitFor("the home payload", () -> !prefs().getNewAppUrl().isEmpty());

        assertEquals(List.of(home.getString(R.string.home_btn_work_with_us)), shownTexts(button(home, R.string.home_btn_work_with_us)));
        button(home, R.string.home_btn_work_with_us).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        assertTrue(shownTexts(login.getWindow().getDecorView()).contains("برای استفاده ابتدا وارد حساب کاربری شوید"));
        assertNull(nextStarted(home));

        button(home, R.string.home_btn_gold_price).performClick();
        Intent gold = nextStarted(home);
        assertEquals(GoldPriceActivity.class.getName(), gold.getComponent().getClassName());
        // The gold-price button passes a text extra for the calculator, which must start with the
        // final-price label.
        assertTrue(gold.getStringExtra("calculate_gold").startsWith("قیمت نهایی"));

        // Idles the looper between the two clicks so the gold-price start is out of the way before
        // the search tap.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ivSearch).performClick();
        assertEquals(Act_Search.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    /**
     * Finds a button in the rvBtn row by its title among the texts each child shows. Only children
     * the RecyclerView has laid out are searched, and the method fails the test if none matches.
     */
    private static View button(Act_Main home, int title) {
        String text = home.getString(title);
        for (int i = 0; i < home.rvBtn.getChildCount(); i++) {
            if (shownTexts(home.rvBtn.getChildAt(i)).contains(text)) return home.rvBtn.getChildAt(i);
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    public void showTextDialogShowsItsLinkOrHidesTheWebView() {
        String link = "https://news.sampleapp.example/1";
        // With a link extra the web view is shown and loads that exact link.
        ShowTextDialog withLink = launch(ShowTextDialog.class, new Intent(app, ShowTextDialog.class).putExtra("link", link));
        WebView web = withLink.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(link, shadowOf(web).getLastLoadedUrl());

        ShowTextDialog without = launch(ShowTextDialog.class, new Intent(app, ShowTextDialog.class));
        // Without a link both the web view and its loading view are hidden, and the submit button
        // just finishes the dialog.
        assertEquals(View.GONE, without.findViewById(R.id.webView).getVisibility());
        assertEquals(View.GONE, without.findViewById(R.id.llLoading).getVisibility());
        without.findViewById(R.id.tv_submit).performClick();
        assertTrue(without.isFinishing());
    }
}
