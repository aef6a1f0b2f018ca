/*
 * Gson maps each JSON key named in @SerializedName onto the field below it; @Expose matters only
 * to a Gson built to skip unannotated fields. The class has getters and no setters, so its values
 * come only from parsing.
 */
package garvidor.companyapp.training.Base_Partion.Search.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A search hit: a training, chapter, file or shop product. */
public class Obj_Search {
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("parent_title")
    @Expose
    private String parentTitle;
    /**
     * Price fields are kept as the text the server sent; nothing here parses them as numbers.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("ex_price")
    @Expose
    private String ex_price;
    @SerializedName("discount_price")
    @Expose
    private String discount_price;
    @SerializedName("prepared")
    @Expose
    private String prepared;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * next_level is the only int field, so a missing key leaves it 0, while a missing string key
     * leaves its field null.
     */
    @SerializedName("next_level")
    @Expose
    private int next_level;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public String getPrice() {
        return price;
    }

    public String getEx_price() {
        return ex_price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public String getPrepared() {
        return prepared;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public int getNext_level() {
        return next_level;
    }
}
