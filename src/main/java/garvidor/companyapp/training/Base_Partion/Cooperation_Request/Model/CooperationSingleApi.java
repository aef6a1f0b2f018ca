/*
 * Gson model of one cooperation request with its message thread, read from the keys config,
 * messages, cooperation and meta. The request itself reuses CooperationListApi.CooperationData, so
 * a field added there also appears here. Config has the same shape and JSON keys as the list's
 * Config but is a separate type, so the two cannot be assigned to each other. Message holds one
 * thread entry with its type code, text, author and time.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class CooperationSingleApi {

    @SerializedName("config")
    @Expose
    private Config config;
    /**
     * Null until Gson fills it from the messages key or setMessages is called.
     */
    @SerializedName("messages")
    @Expose
    private List<Message> messages = null;
    /**
     * Same type as a list row, so one parsing model serves both the list and the single view.
     */
    @SerializedName("cooperation")
    @Expose
    private CooperationListApi.CooperationData cooperation;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;






    public Config getConfig() {
        return config;
    }

    public CooperationListApi.CooperationData getCooperation() {
        return cooperation;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void setCooperation(CooperationListApi.CooperationData cooperation) {
        this.cooperation = cooperation;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }




    /**
     * Same shape and keys as CooperationListApi.Config but a distinct type; a change to one is not
     * reflected in the other.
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


    /**
     * One thread entry. type is boxed, so a missing value is null; user is the author as a plain
     * string.
     */
    public class Message {
        @SerializedName("type")
        @Expose
        private Integer type;
        /**
         * Kept as the raw string from the server, as in CooperationData.
         */
        @SerializedName("created_at")
        @Expose
        private String created_at;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("user")
        @Expose
        private String user;

        public String getCreated_at() {
            return created_at;
        }

        public String getDescription() {
            return description;
        }

        public Integer getType() {
            return type;
        }

        public String getUser() {
            return user;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUser(String user) {
            this.user = user;
        }
    }

}
