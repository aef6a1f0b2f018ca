package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Paging data of a list answer: a page holding per_page items means another page may follow. */
public class Obj_Meta {
    @SerializedName("per_page")
    @Expose
    private int per_page;

    public int getPerPage() {
        return per_page;
    }
}
