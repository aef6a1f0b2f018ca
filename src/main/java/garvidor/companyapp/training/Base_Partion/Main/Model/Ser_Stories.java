/*
 * Gson reads the data key into a list of Obj_Slider, the same element type the blogs and teachers
 * answers use; getData returns it unchanged.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import java.util.List;

/** Answer of the stories section. */
public class Ser_Stories {
    @SerializedName("data")
    @Expose
    private List<Obj_Slider> data;

    public List<Obj_Slider> getData() {
        return data;
    }
}
