/*
 * Holds one hashtag title read by Gson from the JSON title key; getTitle returns null when absent.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A hashtag. */
public class Obj_Carets {
    @SerializedName("title")
    @Expose
    private String title;

    public String getTitle() {
        return title;
    }
}
