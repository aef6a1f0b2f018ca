/*
 * Gson-mapped response for the first page: counts for channels, messages, cooperation messages and
 * forums, a server time value, a wallet string and the full Obj_Settings block; the accessors
 * simply read and write each field.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_First_Page {

    /**
     * Counts are primitive ints, so a key missing from the JSON leaves 0, the same as an explicit
     * zero.
     */
    @SerializedName("channel_count")
    @Expose
    private int channel_count;
    @SerializedName("message_count")
    @Expose
    private int message_count;

    @SerializedName("cooperation_message_count")
    @Expose
    private int cooperation_message_count;

    /**
     * long, so values above Integer.MAX_VALUE (2147483647) parse without overflow; the unit is
     * whatever the server sends.
     */
    @SerializedName("current_time")
    @Expose
    private long current_time;

    @SerializedName("forum_count")
    @Expose
    private int forum_count;

    /**
     * wallet arrives as a string and is not parsed here, so arithmetic on it needs a parse first.
     */
    @SerializedName("wallet")
    @Expose
    private String wallet;


    /**
     * Null when "settings" is absent, so chained calls such as getSettings().getGeneral() need
     * null checks at each step.
     */
    @SerializedName("settings")
    @Expose
    private Obj_Settings settings;


    public int getChannel_count() {
        return channel_count;
    }

    public void setChannel_count(int channel_count) {
        this.channel_count = channel_count;
    }

    public int getCooperation_message_count() {
        return cooperation_message_count;
    }

    public void setCooperation_message_count(int cooperation_message_count) {
        this.cooperation_message_count = cooperation_message_count;
    }

    public long getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(long current_time) {
        this.current_time = current_time;
    }

    public int getForum_count() {
        return forum_count;
    }

    public void setForum_count(int forum_count) {
        this.forum_count = forum_count;
    }

    public int getMessage_count() {
        return message_count;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }

    public Obj_Settings getSettings() {
        return settings;
    }

    public void setSettings(Obj_Settings settings) {
        this.settings = settings;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
