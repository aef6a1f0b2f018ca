/*
 * Gson reads the server's answer to a reply added to a cooperation request: status says whether
 * the reply went through and message holds the server's text.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of a reply added to a cooperation request. */
public class CooperationSetApi {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
