/*
 * Gson fills the three fields from the JSON keys uuid, title and image_path. The class has getters
 * only, so its values come only from parsing, and a missing key leaves its field null.
 */
package garvidor.companyapp.training.Base_Partion.Course.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A course, class or training that files belong to. */
public class Obj_Model {
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image_path")
    @Expose
    private String image_path;

    public String get_uuid() {
        return uuid;
    }

    public String get_title() {
        return title;
    }

    public String get_image_path() {
        return image_path;
    }
}
