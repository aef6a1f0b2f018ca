package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of a payment: the gateway address to open, or the wallet balance after it. */
public class Ser_Submit_Payment {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("wallet")
    @Expose
    private String wallet;

    public boolean isStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getMessage() {
        return message;
    }

    public String getWallet() {
        return wallet;
    }
}
