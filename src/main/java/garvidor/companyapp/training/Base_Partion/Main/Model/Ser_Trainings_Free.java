/*
 * Gson-mapped page of free training files: two parent Obj_Model entries, an Obj_Meta block and the
 * list of Obj_File_Free items, each exposed through a getter and setter.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Base_Partion.Course.Model.Obj_Model;

public class Ser_Trainings_Free {

    /**
     * parent_train and parent_class share the type Obj_Model and are filled independently; either
     * may be null.
     */
    @SerializedName("parent_train")
    @Expose
    private Obj_Model parent_train;
    @SerializedName("parent_class")
    @Expose
    private Obj_Model parent_class;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;
    /**
     * Null, not an empty list, when "data" is missing, so check it before iterating or sizing it.
     */
    @SerializedName("data")
    @Expose
    private List<Obj_File_Free> data;


    public List<Obj_File_Free> getData() {
        return data;
    }

    public void setData(List<Obj_File_Free> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public Obj_Model getParent_class() {
        return parent_class;
    }

    public void setParent_class(Obj_Model parent_class) {
        this.parent_class = parent_class;
    }

    public Obj_Model getParent_train() {
        return parent_train;
    }

    public void setParent_train(Obj_Model parent_train) {
        this.parent_train = parent_train;
    }
}
