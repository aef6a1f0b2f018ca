/*
 * Gson-mapped settings payload: a handful of top-level strings plus a nested "general" object held
 * in the inner class Obj_general. Several keys (new_app_url, server_url, about_us, privacy,
 * file_url) appear both at the top level and inside "general", and each copy is filled only from
 * its own level, so getNew_app_url on this class and on getGeneral() can return different values.
 * Every accessor just reads or writes its field, with no checks or defaults beyond Java's.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Settings {

    /**
     * Each string here is null whenever its key is absent from the JSON, since no defaults are
     * set.
     */
    @SerializedName("version_text")
    @Expose
    private String version_text;

    /**
     * Null if the response lacks a "general" object, so a call like getGeneral().getServer_url()
     * needs a null check on the first step.
     */
    @SerializedName("general")
    @Expose
    private Obj_general general;

    /**
     * Version kept as text; as strings "10".compareTo("9") is negative, so ordering versions needs
     * a numeric parse.
     */
    @SerializedName("version_app")
    @Expose
    private String version_app;
    @SerializedName("new_app_url")
    @Expose
    private String new_app_url;
    /**
     * Top-level "server_url"; distinct from Obj_general.server_url, which is read from the nested
     * object.
     */
    @SerializedName("server_url")
    @Expose
    private String server_url;
    @SerializedName("about_us")
    @Expose
    private String about_us;
    @SerializedName("privacy")
    @Expose
    private String privacy;
    @SerializedName("file_url")
    @Expose
    private String file_url;

    /**
     * Getters return the stored reference itself and setters replace it without validation, so a
     * null set here comes back as null.
     */
    public String getVersion_text() {
        return version_text;
    }

    public void setVersion_text(String version_text) {
        this.version_text = version_text;
    }

    public String getAbout_us() {
        return about_us;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public Obj_general getGeneral() {
        return general;
    }

    public void setGeneral(Obj_general general) {
        this.general = general;
    }

    public String getNew_app_url() {
        return new_app_url;
    }

    public void setNew_app_url(String new_app_url) {
        this.new_app_url = new_app_url;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getServer_url() {
        return server_url;
    }

    public void setServer_url(String server_url) {
        this.server_url = server_url;
    }

    public String getVersion_app() {
        return version_app;
    }

    public void setVersion_app(String version_app) {
        this.version_app = version_app;
    }

    /**
     * Holds the nested "general" JSON object. Being a non-static inner class, an instance built in
     * code needs an enclosing Obj_Settings, as in settings.new Obj_general(). Its int fields read
     * 0 when their key is absent, while its String fields read null.
     */
    public class Obj_general {

        @SerializedName("limited_device")
        @Expose
        private String limited_device;
        @SerializedName("share_text")
        @Expose
        private String share_text;
        @SerializedName("text_card_to_card")
        @Expose
        private String text_card_to_card;
        @SerializedName("cooperation_request_text")
        @Expose
        private String cooperation_request_text;
        /**
         * Both Android version fields are strings, so the same text-versus-number care applies
         * when comparing them.
         */
        @SerializedName("optional_version_android")
        @Expose
        private String optional_version_android;
        /**
         * int, so a missing "update_status_android" cannot be told apart from an explicit 0.
         */
        @SerializedName("update_status_android")
        @Expose
        private int update_status_android;
        @SerializedName("version_android")
        @Expose
        private String version_android;
        @SerializedName("version_text_android")
        @Expose
        private String version_text_android;
        @SerializedName("update_msg")
        @Expose
        private String update_msg;
        /**
         * Kept as the raw string from the server; no parsing happens here.
         */
        @SerializedName("config_sd_storage")
        @Expose
        private String config_sd_storage;
        /**
         * Like update_status_android, 0 stands for both an absent key and a sent 0.
         */
        @SerializedName("privacy_status")
        @Expose
        private int privacy_status;
        /**
         * Position and size are plain ints taken as sent, with no range check in this class.
         */
        @SerializedName("watermark_position")
        @Expose
        private int watermark_position;
        @SerializedName("watermark_size")
        @Expose
        private int watermark_size;
        /**
         * Color arrives as text; turning it into a color int, for example with
         * android.graphics.Color.parseColor, throws IllegalArgumentException on a string that is
         * not a recognised color.
         */
        @SerializedName("watermark_color")
        @Expose
        private String watermark_color;
        /**
         * Second copy of new_app_url, server_url, about_us, privacy and file_url, read from inside
         * "general"; it neither falls back to nor overwrites the top-level fields of Obj_Settings.
         */
        @SerializedName("new_app_url")
        @Expose
        private String new_app_url;
        @SerializedName("server_url")
        @Expose
        private String server_url;
        @SerializedName("calculate_gold")
        @Expose
        private String calculate_gold;
        @SerializedName("about_us")
        @Expose
        private String about_us;
        @SerializedName("privacy")
        @Expose
        private String privacy;
        @SerializedName("file_url")
        @Expose
        private String file_url;
        /**
         * Link kept as plain text; nothing here checks that it is a well-formed URL.
         */
        @SerializedName("raychat_link")
        @Expose
        private String raychat_link;
        /**
         * Wallet limits come as strings; comparing an amount needs a parse such as Long.parseLong,
         * which throws NumberFormatException on null, empty or non-numeric text.
         */
        @SerializedName("walletChargeMinimum")
        @Expose
        private String walletChargeMinimum;
        @SerializedName("walletChargeMaximum")
        @Expose
        private String walletChargeMaximum;
        /**
         * Stored as sent under the key "chargeWalletReagentCode", with no parsing.
         */
        @SerializedName("chargeWalletReagentCode")
        @Expose
        private String chargeWalletReagentCode;
        /**
         * JSON key "base_url_dictionary"; its accessors are named getBaseUrlDictionary and
         * setBaseUrlDictionary instead of following the field name.
         */
        @SerializedName("base_url_dictionary")
        @Expose
        private String base_url_dictionary;

        /**
         * Reads the about_us inside "general", not the value returned by Obj_Settings.getAbout_us.
         */
        public String getAbout_us() {
            return about_us;
        }

        public void setAbout_us(String about_us) {
            this.about_us = about_us;
        }

        public String getBaseUrlDictionary() {
            return this.base_url_dictionary;
        }

        /**
         * The parameter is named base_url, but the value is stored into base_url_dictionary only.
         */
        public void setBaseUrlDictionary(String base_url) {
            this.base_url_dictionary = base_url;
        }

        public String getCalculate_gold() {
            return calculate_gold;
        }

        public void setCalculate_gold(String calculate_gold) {
            this.calculate_gold = calculate_gold;
        }

        public String getConfig_sd_storage() {
            return config_sd_storage;
        }

        public void setConfig_sd_storage(String config_sd_storage) {
            this.config_sd_storage = config_sd_storage;
        }

        public String getCooperation_request_text() {
            return cooperation_request_text;
        }

        public void setCooperation_request_text(String cooperation_request_text) {
            this.cooperation_request_text = cooperation_request_text;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getLimited_device() {
            return limited_device;
        }

        public void setLimited_device(String limited_device) {
            this.limited_device = limited_device;
        }

        public String getNew_app_url() {
            return new_app_url;
        }

        public void setNew_app_url(String new_app_url) {
            this.new_app_url = new_app_url;
        }

        public String getOptional_version_android() {
            return optional_version_android;
        }

        public void setOptional_version_android(String optional_version_android) {
            this.optional_version_android = optional_version_android;
        }

        public String getPrivacy() {
            return privacy;
        }

        public void setPrivacy(String privacy) {
            this.privacy = privacy;
        }

        public int getPrivacy_status() {
            return privacy_status;
        }

        public void setPrivacy_status(int privacy_status) {
            this.privacy_status = privacy_status;
        }

        public String getRaychat_link() {
            return raychat_link;
        }

        public void setRaychat_link(String raychat_link) {
            this.raychat_link = raychat_link;
        }

        /**
         * Nested server_url only; to prefer one level over the other the caller must pick
         * explicitly.
         */
        public String getServer_url() {
            return server_url;
        }

        public void setServer_url(String server_url) {
            this.server_url = server_url;
        }

        public String getShare_text() {
            return share_text;
        }

        public void setShare_text(String share_text) {
            this.share_text = share_text;
        }

        public String getText_card_to_card() {
            return text_card_to_card;
        }

        public void setText_card_to_card(String text_card_to_card) {
            this.text_card_to_card = text_card_to_card;
        }

        public String getUpdate_msg() {
            return update_msg;
        }

        public void setUpdate_msg(String update_msg) {
            this.update_msg = update_msg;
        }

        /**
         * Returns the primitive, so callers never see null for this field.
         */
        public int getUpdate_status_android() {
            return update_status_android;
        }

        public void setUpdate_status_android(int update_status_android) {
            this.update_status_android = update_status_android;
        }

        public String getVersion_android() {
            return version_android;
        }

        public void setVersion_android(String version_android) {
            this.version_android = version_android;
        }

        public String getVersion_text_android() {
            return version_text_android;
        }

        public void setVersion_text_android(String version_text_android) {
            this.version_text_android = version_text_android;
        }

        public int getWatermark_position() {
            return watermark_position;
        }

        public void setWatermark_position(int watermark_position) {
            this.watermark_position = watermark_position;
        }

        public int getWatermark_size() {
            return watermark_size;
        }

        public void setWatermark_size(int watermark_size) {
            this.watermark_size = watermark_size;
        }

        public String getWatermark_color() {
            return watermark_color;
        }

        public void setWatermark_color(String watermark_color) {
            this.watermark_color = watermark_color;
        }

        /**
         * Returns the raw text; the parse rule noted at the field declaration applies to both
         * limits.
         */
        public String getWalletChargeMinimum() {
            return walletChargeMinimum;
        }

        public void setWalletChargeMinimum(String walletChargeMinimum) {
            this.walletChargeMinimum = walletChargeMinimum;
        }

        public String getWalletChargeMaximum() {
            return walletChargeMaximum;
        }

        public void setWalletChargeMaximum(String walletChargeMaximum) {
            this.walletChargeMaximum = walletChargeMaximum;
        }

        public String getChargeWalletReagentCode() {
            return chargeWalletReagentCode;
        }

        public void setChargeWalletReagentCode(String chargeWalletReagentCode) {
            this.chargeWalletReagentCode = chargeWalletReagentCode;
        }
    }
}
