/*
 * Gson maps the data key to a list of Obj_Data, unlike the Obj_Slider answers; MainView hands this
 * type to both the training and shop product callbacks.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import java.util.List;

/** Answer of the trainings or shop products section. */
public class Ser_Trainings {
    @SerializedName("data")
    @Expose
    private List<Obj_Data> data;

    public List<Obj_Data> getData() {
        return data;
    }
}
