package garvidor.companyapp.training.Base_Partion.GoldPrice.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of the gold price calculation: the final price, or a message when the input is refused. */
public class GoldPriceApi {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("final_result")
    @Expose
    private String final_result;
    @SerializedName("message")
    @Expose
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getFinal_result() {
        return final_result;
    }

    public String getMessage() {
        return message;
    }
}
