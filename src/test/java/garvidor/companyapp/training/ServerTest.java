package garvidor.companyapp.training;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import garvidor.companyapp.training.Component.Global;
import stubserver.ApiServer;

/**
 * Base of the tests that need the API: starts the stand-in server of stubs/ on 127.0.0.1 and points
 * the app's API setting at it. Answers reach the main thread, so tests idle its looper until a
 * condition holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public abstract class ServerTest {
    protected ApiServer server;
    protected Application app;
    /** The configs of the shipped settings, which the app reads once a run: put back after each test. */
    private JsonArray shippedConfigs;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = ApiServer.start(0);
        shippedConfigs = Global.getSettings(app).getAsJsonArray("configs").deepCopy();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("api_url", server.baseUrl()).commit();
    }

    /**
     * Runs what the test left on the main looper: Butterknife's click gate, shared by all bound
     * views, opens again only from there, and the next test's looper starts empty.
     */
    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        Global.getSettings(app).add("configs", shippedConfigs);
    }

    /** Sets the status of a config of the shipped settings for this test. */
    protected void setConfig(int type, int status) {
        for (JsonElement config : Global.getSettings(app).getAsJsonArray("configs"))
            if (config.getAsJsonObject().get("type").getAsInt() == type) config.getAsJsonObject().addProperty("status", status);
    }

    /** Logs in the seeded user with that uuid and api_token. */
    protected void login(String uuid, String token) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("uuid", uuid).putString("api_token", token).commit();
    }

    /** Posts the form to the server as that user and gives the answer's body; fails on an error code. */
    protected String post(String uuid, String token, String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("uuid=" + uuid + "&api_token=" + token + "&" + form).getBytes(UTF_8));
        assertTrue(c.getResponseCode() < 300);
        return new String(c.getInputStream().readAllBytes(), UTF_8);
    }

    /** Idles the main looper until the condition holds; fails after 10 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Creates, starts and resumes the activity the intent names. */
    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next activity that the given one started. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The texts of the shown TextViews under the view. */
    protected static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}
