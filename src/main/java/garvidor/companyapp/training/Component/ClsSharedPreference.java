/*
 * Reads and writes the app's saved values as strings and booleans under fixed keys, and each
 * setter stores its value at once through put. A getter returns a default when its key was never
 * stored: empty text, false, "0" for the wallet, or the build's API address. logoutUser removes
 * the user's keys together, so isLoggedIn turns false while the settings stay.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import garvidor.companyapp.training.BuildConfig;

/**
 * The app's stored values, in the default SharedPreferences: the logged-in user (uuid, api_token),
 * the settings the home payload sends, and the state the screens share.
 */
public class ClsSharedPreference {
    /**
     * These strings are the names stored in the preference file; renaming one leaves the value
     * saved under the old name out of reach.
     */
    private static final String UUID = "uuid";
    private static final String API_TOKEN = "api_token";
    private static final String API_URL = "api_url";
    private static final String FILE_URL = "file_url";
    private static final String VERSION_TEXT = "version_text";
    private static final String COOPERATION_REQUEST_TEXT = "cooperation_request_text";
    private static final String WALLET = "wallet";
    private static final String RAYCHAT_LINK = "raychat_link";
    private static final String NEW_APP_URL = "new_app_url";
    private static final String PERCENT_ACTIVE = "percent_active";
    private static final String FRG_PRODUCT = "frg_product";
    private static final String FRG_FILE = "frg_file";
    private static final String FRG_FASL = "frg_fasl";
    private static final String FRG_TRAIN = "frg_train";
    private static final String ID_CLASS_CURRENT = "id_class_current";
    private static final String LINK_VOICE_COMMENT = "link_voice_comment";
    private static final String BUY_TRAIN = "buy_train";
    private static final String BUY_COURSE = "buy_course";
    private final SharedPreferences preferences;

    public ClsSharedPreference(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private void put(String key, String value) {
        // apply writes to disk in the background, but getters on the same preferences see the new
        // value straight away.
        preferences.edit().putString(key, value).apply();
    }

    private void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Forgets the user; the app's other values stay. */
    public void logoutUser() {
        // Clears the wallet and both purchase flags in the same edit as the credentials; getWallet
        // then gives "0" again.
        preferences.edit().remove(UUID).remove(API_TOKEN).remove(WALLET).remove(BUY_TRAIN).remove(BUY_COURSE).apply();
    }

    public boolean isLoggedIn() {
        // Both values must be non-empty. Since both getters default to empty text, a fresh install
        // counts as logged out.
        return !get_uuid().isEmpty() && !get_api_token().isEmpty();
    }

    public String get_uuid() {
        return preferences.getString(UUID, "");
    }

    public String get_api_token() {
        return preferences.getString(API_TOKEN, "");
    }

    /** The API address; the build's BASE_URL_API until another is stored. */
    public String getApiUrl() {
        return preferences.getString(API_URL, BuildConfig.BASE_URL_API);
    }

    public String get_file_url() {
        return preferences.getString(FILE_URL, "");
    }

    public void set_file_url(String fileUrl) {
        put(FILE_URL, fileUrl);
    }

    public String getVERSION_TEXT() {
        return preferences.getString(VERSION_TEXT, "");
    }

    public void setVERSION_TEXT(String versionText) {
        put(VERSION_TEXT, versionText);
    }

    public String getCooperationRequestText() {
        return preferences.getString(COOPERATION_REQUEST_TEXT, "");
    }

    public void setCooperationRequestText(String text) {
        put(COOPERATION_REQUEST_TEXT, text);
    }

    public String getWallet() {
        // The balance is kept as text, and it is "0" until setWallet stores a value.
        return preferences.getString(WALLET, "0");
    }

    public void setWallet(String wallet) {
        put(WALLET, wallet);
    }

    public String getRaychatLink() {
        return preferences.getString(RAYCHAT_LINK, "");
    }

    public void setRaychatLink(String link) {
        put(RAYCHAT_LINK, link);
    }

    public String getNewAppUrl() {
        return preferences.getString(NEW_APP_URL, "");
    }

    public void setNewAppUrl(String url) {
        put(NEW_APP_URL, url);
    }

    /** Whether trainings open on their percent page (config type 12). */
    public boolean get_Percent_Active() {
        return preferences.getBoolean(PERCENT_ACTIVE, false);
    }

    public void set_Percent_Active(boolean active) {
        put(PERCENT_ACTIVE, active);
    }

    /**
     * The Frg flags all read false until their setter has stored true.
     */
    public boolean getFrgproduct() {
        return preferences.getBoolean(FRG_PRODUCT, false);
    }

    public void setFrgproduct(boolean loaded) {
        put(FRG_PRODUCT, loaded);
    }

    public boolean getFrgfile() {
        return preferences.getBoolean(FRG_FILE, false);
    }

    public void setFrgfile(boolean loaded) {
        put(FRG_FILE, loaded);
    }

    public boolean getFrgFasl() {
        return preferences.getBoolean(FRG_FASL, false);
    }

    public void setFrgFasl(boolean loaded) {
        put(FRG_FASL, loaded);
    }

    public boolean getFrgTrain() {
        return preferences.getBoolean(FRG_TRAIN, false);
    }

    public void setFrgTrain(boolean loaded) {
        put(FRG_TRAIN, loaded);
    }

    public void setIdClassCurrent(String id) {
        put(ID_CLASS_CURRENT, id);
    }

    public String getLinkVoiceComment() {
        return preferences.getString(LINK_VOICE_COMMENT, "");
    }

    public void setLinkVoiceComment(String link) {
        put(LINK_VOICE_COMMENT, link);
    }

    public void setBuytrain(boolean bought) {
        put(BUY_TRAIN, bought);
    }

    public void setBuycourse(boolean bought) {
        put(BUY_COURSE, bought);
    }
}
