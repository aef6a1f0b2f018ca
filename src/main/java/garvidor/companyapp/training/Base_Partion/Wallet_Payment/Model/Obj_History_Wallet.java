/*
 * Holds one wallet history row read by Gson: each field takes the value of the JSON key in its
 * SerializedName, and a key missing from the JSON leaves its field null.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A row of the wallet history. */
public class Obj_History_Wallet {
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("name_value")
    @Expose
    private String name_value;

    public String getDate() {
        return date;
    }

    public String getPrice() {
        return price;
    }

    public String getName_value() {
        return name_value;
    }
}
