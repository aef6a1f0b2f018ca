/*
 * Sets up the application. onCreate stores the application context in a static field and builds
 * the Dagger component. The static helpers then use that context for network checks, device ids,
 * shared objects made on first use, the bundled settings file and the key lookups, so they rely on
 * onCreate having run. Other helpers start screens or dialogs from the context the caller passes.
 */
package garvidor.companyapp.training.Component;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;

import com.garvidor.barexamlibrary.ui.view.activity.QuizListActivity;
import com.garvidor.barexamlibrary.ui.view.activity.QuizSingleActivity;

import ir.welnevo.dictionarymodule.ui.view.activity.DictionaryActivity;

import garvidor.companyapp.training.Base_Partion.Basket_Train.data.UtilsBasketTrain;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.ShowTextDialog;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.downloaderFile.ProviderFindFile;
import garvidor.companyapp.training.Network.DaggerGitHubComponent;
import garvidor.companyapp.training.Network.GitHubComponent;

/** The application: the Dagger component of the screens and the helpers they share. */
public class Global extends Application {
    /** Config type whose status 1 plays audio with the pro player. */
    private static final int CONFIG_PLAYER_PRO = 10;
    /**
     * Set in onCreate to the application itself, so static helpers can work without a caller's
     * context.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    private static UtilsBasketTrain utilsBasketTrain;
    private static ProviderFindFile providerFindFile;
    private static JsonObject settings;
    private GitHubComponent gitHubComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // Both are rebuilt by their getters on first use, from the context set just above.
        utilsBasketTrain = null;
        providerFindFile = null;
        gitHubComponent = new DaggerGitHubComponent(this);
    }

    public GitHubComponent getGitHubComponent() {
        return gitHubComponent;
    }

    public static boolean NetworkConnection() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives null info, which counts as not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getDeviceId_2() {
        return getDeviceId2(context);
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId2(Context ctx) {
        return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The wlan0 hardware address, or the address Android gives when it hides it. */
    public static String getMacAddr() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                // Only the interface named wlan0 that reports a hardware address is used; every
                // other interface is skipped.
                if (!nif.getName().equalsIgnoreCase("wlan0") || mac == null) continue;
                StringBuilder res = new StringBuilder();
                // Each byte becomes two upper-case hex digits and a colon, and the last colon is
                // then dropped; for example, bytes 0x0A and 0xFF give "0A:FF".
                for (byte b : mac) res.append(String.format("%02X:", b));
                if (res.length() > 0) res.deleteCharAt(res.length() - 1);
                return res.toString();
            }
        } catch (Exception ignored) {
        }
        // Returned when no wlan0 address is found or the lookup throws.
        return "02:00:00:00:00:00";
    }

    /** The screen width in pixels. */
    public static int getSizeScreen(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    public static UtilsBasketTrain getUtilsBasketTrain() {
        // Made on the first call and reused after that.
        if (utilsBasketTrain == null) utilsBasketTrain = new UtilsBasketTrain(context);
        return utilsBasketTrain;
    }

    /** Index of the config of that type in the list, -1 when there is none. */
    public static int getPositionTypeConfig(List<Obj_Configs> configs, int type) {
        // Returns the first match, so configs later in the list with the same type are ignored; an
        // empty list gives -1.
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).getType() == type) return i;
        }
        return -1;
    }

    public static ProviderFindFile getProviderFindFile() {
        if (providerFindFile == null) providerFindFile = new ProviderFindFile(context);
        return providerFindFile;
    }

    /** The local name of a downloaded file: the MD5 of its address, so the address is not shown. */
    public static String namefileEncrtput(String path) {
        try {
            StringBuilder name = new StringBuilder();
            // Each of the 16 digest bytes becomes two lower-case hex digits, so the name is 32
            // characters long.
            for (byte b : MessageDigest.getInstance("MD5").digest(path.getBytes("UTF-8"))) {
                name.append(String.format("%02x", b));
            }
            return name.toString();
        } catch (Exception e) {
            // Used only when MD5 or UTF-8 is unavailable: the decimal String hash of the address,
            // which may be negative.
            return String.valueOf(path.hashCode());
        }
    }

    /** The settings file shipped with the app (assets/settings.json). */
    public static synchronized JsonObject getSettings(Context ctx) {
        // The file is parsed once and cached; the method is synchronized, so concurrent first
        // calls parse it only once.
        if (settings == null) {
            try (InputStreamReader reader = new InputStreamReader(ctx.getAssets().open("settings.json"), "UTF-8")) {
                settings = new JsonParser().parse(reader).getAsJsonObject();
            } catch (Exception e) {
                // A missing or malformed file makes the caller fail with this exception; the
                // method never returns null.
                throw new IllegalStateException("assets/settings.json is unreadable", e);
            }
        }
        return settings;
    }

    /** The AES key that the links of files with that key number are encrypted with. */
    public static String getkt(int keyNumber) {
        // The settings are read through the static application context, so this needs onCreate to
        // have run.
        return getSettings(context).getAsJsonArray("link_keys").get(keyNumber).getAsString();
    }

    /** The AES key that downloaded files with that key number are encrypted with. */
    public static String getkf(int keyNumber) {
        return getSettings(context).getAsJsonArray("file_keys").get(keyNumber).getAsString();
    }

    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        // exp picks the unit: 1536 bytes with si false gives log(1536)/log(1024) ≈ 1.06, so exp is
        // 1, the prefix is "Ki" and the result is "1.5 KiB".
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    public static boolean playerIsPro() {
        List<Obj_Configs> configs = Splash.GetConfigs(context);
        int position = getPositionTypeConfig(configs, CONFIG_PLAYER_PRO);
        // True only when a config of type 10 exists and its status is 1; a missing config counts
        // as false.
        return position != -1 && configs.get(position).getStatus() == 1;
    }

    /** Asks a logged-out user to log in, and opens the login screen on yes. */
    public static void showdialogin(final Context ctx) {
        // A one-slot array lets the ok and cancel lambdas reach the dialog, which is only assigned
        // after they are written. Both buttons dismiss it.
        final Dialog_Custom[] dialog = new Dialog_Custom[1];
        dialog[0] = new Dialog_Custom(ctx, v -> {
            dialog[0].dismiss();
            ctx.startActivity(new Intent(ctx, Act_Login.class));
        }, v -> dialog[0].dismiss());
        dialog[0].setTitle("حساب کاربری");
        dialog[0].setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        dialog[0].setOkText("بلی ادامه می دهم");
        dialog[0].setCancelText("بیخیال");
        dialog[0].show();
    }

    public static void goToQuizList(Context ctx) {
        ctx.startActivity(new Intent(ctx, QuizListActivity.class));
    }

    public static void goToQuizSingle(Context ctx, int quizId) {
        // The quiz id goes to the quiz screen as the int extra quiz_id.
        ctx.startActivity(new Intent(ctx, QuizSingleActivity.class).putExtra("quiz_id", quizId));
    }

    public static void goToDictionary(Context ctx) {
        ctx.startActivity(new Intent(ctx, DictionaryActivity.class));
    }

    public static void showTextDialog(Context ctx, String link) {
        // The text's address is passed to the dialog screen as the extra link.
        ctx.startActivity(new Intent(ctx, ShowTextDialog.class).putExtra("link", link));
    }

    /** A grid laid out from right to left, as the app's Persian screens read. */
    public static class RtlGridLayoutManager extends GridLayoutManager {
        public RtlGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        @Override
        protected boolean isLayoutRTL() {
            // Always reports right-to-left, so the first item lands in the rightmost column
            // whatever the device locale.
            return true;
        }
    }
}
