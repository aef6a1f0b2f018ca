/*
 * Gson-mapped record for one file entry in a training list, with @SerializedName tying each field
 * to its JSON key and plain getters and setters over them; status_download is the one field kept
 * only on the device.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_File_Free {

    /**
     * Integer rather than int, so a missing "type" key leaves null, and unboxing that null into an
     * int throws NullPointerException; the same holds for sort.
     */
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("online_path")
    @Expose
    private String online_path;
    /**
     * Primitive int, so an absent "key_number" reads as 0 rather than null; its accessors drop the
     * underscore as getKeyNumber and setKeyNumber.
     */
    @SerializedName("key_number")
    @Expose
    private int key_number;
    /**
     * price, size and time are kept as received text, so any arithmetic on them needs a parse
     * first.
     */
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("sort")
    @Expose
    private Integer sort;
    /**
     * Null when the JSON has no "tags" key, so iterate only after a null check.
     */
    @SerializedName("tags")
    @Expose
    private List<Obj_Carets> tags;

    private int status_download = -1;


    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }


    public int getKeyNumber() {
        return key_number;
    }

    public void setKeyNumber(int key_number) {
        this.key_number = key_number;
    }

    public String getOnline_path() {
        return online_path;
    }

    public void setOnline_path(String online_path) {
        this.online_path = online_path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public int getStatus_download() {
        return status_download;
    }

    public void setStatus_download(int status_download) {
        this.status_download = status_download;
    }

    public List<Obj_Carets> getTags() {
        return tags;
    }

    public void setTags(List<Obj_Carets> tags) {
        this.tags = tags;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
