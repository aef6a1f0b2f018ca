/*
 * Holds one item that Gson fills from the server's JSON through the @SerializedName keys, plus a
 * nested file description and a download status kept only on the device. Inside this class the
 * name Obj_File means the nested class declared below, not the top-level BaseModel.Obj_File. So
 * getFile, setFile and createFile all work with the nested type.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A training, course or file item with its file part. status is the download state kept on the
 * device (-1 not in the download list, 0 waiting, 1 downloading, 2 downloaded, 3 paused); the
 * server does not send it.
 */
public class Obj_Data {
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * Boxed, so it is null when the key is absent, and unboxing it without a check throws.
     */
    @SerializedName("sort")
    @Expose
    private Integer sort;
    @SerializedName("image_path")
    @Expose
    private String imagePath;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("category_title")
    @Expose
    private String category_title;
    /**
     * Holds the nested Obj_File declared below and stays null when the JSON has no file object.
     */
    @SerializedName("file")
    @Expose
    private Obj_File file;
    /**
     * Set by the field initializer, so an item built through the no-argument constructor starts at
     * -1 (not in the download list) until setStatus changes it.
     */
    private int status = -1;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getDescription() {
        return description;
    }

    public String getCategory_title() {
        return category_title;
    }

    public Obj_File getFile() {
        return file;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }

    /**
     * The nested Obj_File is an inner class and needs an enclosing instance, so this returns one
     * tied to this item. It does not attach the new object; pass it to setFile to keep it.
     */
    public Obj_File createFile() {
        return new Obj_File();
    }

    /** The file of an item. path is its address, AES encrypted with the key of key_number. */
    public class Obj_File {
        @SerializedName("type")
        @Expose
        private Integer type;
        @SerializedName("time")
        @Expose
        private String time;
        @SerializedName("size")
        @Expose
        private String size;
        @SerializedName("path")
        @Expose
        private String path;
        /**
         * Primitive, so a missing key leaves 0 rather than null.
         */
        @SerializedName("key_number")
        @Expose
        private int keyNumber;
        /**
         * An int flag with only a getter; a missing key leaves 0.
         */
        @SerializedName("watermarkable")
        @Expose
        private int watermarkable;

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getKeyNumber() {
            return keyNumber;
        }

        public void setKeyNumber(int keyNumber) {
            this.keyNumber = keyNumber;
        }

        public int getWatermarkable() {
            return watermarkable;
        }
    }
}
