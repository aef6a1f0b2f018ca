/*
 * Gson model of a paged list of cooperation requests, read from the JSON keys config, meta and
 * data. Config carries the state of the add-request button, meta carries paging figures, and data
 * holds one CooperationData per request. The list screen shows or hides its add button from config
 * and compares the size of data with the per-page figure in meta to decide whether to ask for
 * another page. CooperationData is also reused as the single-request payload in
 * CooperationSingleApi.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class CooperationListApi {
    /**
     * Absent from some responses; the list screen then leaves its add button as it was.
     */
    @SerializedName("config")
    @Expose
    private Config config;

    /**
     * Its per-page figure is compared with the size of data to decide whether another page may
     * exist.
     */
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;
    /**
     * Stays null until Gson fills it from the data key or setData is called; the list screen
     * passes it to addAll and size() without a null check.
     */
    @SerializedName("data")
    @Expose
    private List<CooperationData> data = null;

    public Config getConfig() {
        return config;
    }

    public List<CooperationData> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void setData(List<CooperationData> data) {
        this.data = data;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }


    /**
     * One request row. A non-static inner class, so code outside this model can only build one
     * through an instance of CooperationListApi.
     */
    public class CooperationData {

        /**
         * Boxed, so a missing id is null rather than 0.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * Kept as the raw string from the server; nothing here parses it into a date.
         */
        @SerializedName("created_at")
        @Expose
        private String created_at;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("status_text")
        @Expose
        private String status_text;
        @SerializedName("status_color")
        @Expose
        private String status_color;

        /**
         * Primitive int, so a missing message_count reads as 0, not null.
         */
        @SerializedName("message_count")
        @Expose
        private int message_count;

        /**
         * Obj_File is kept as delivered; this class only stores and returns it.
         */
        @SerializedName("file")
        @Expose
        private Obj_File file;







        public String getCreated_at() {
            return created_at;
        }

        public String getDescription() {
            return description;
        }

        public Obj_File getFile() {
            return file;
        }

        public Integer getId() {
            return id;
        }

        public int getMessage_count() {
            return message_count;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_color() {
            return status_color;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getTitle() {
            return title;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFile(Obj_File file) {
            this.file = file;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMessage_count(int message_count) {
            this.message_count = message_count;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatus_color(String status_color) {
            this.status_color = status_color;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Button state for the list screen: status_btn 1 or 0 shows the add button and -1 hides it;
     * with 0, tapping it shows message_btn instead of opening the request form.
     */
    public class Config {
        @SerializedName("status_btn")
        @Expose
        private Integer status_btn;
        @SerializedName("message_btn")
        @Expose
        private String message_btn;

        public String getMessage_btn() {
            return message_btn;
        }

        public Integer getStatus_btn() {
            return status_btn;
        }

        public void setMessage_btn(String message_btn) {
            this.message_btn = message_btn;
        }

        public void setStatus_btn(Integer status_btn) {
            this.status_btn = status_btn;
        }
    }

}
