/*
 * Holds one file and serves two sources. The server's keys type, time and path are mapped by
 * @SerializedName, while every other field (course and training names, teacher, user_id, token,
 * status) carries no JSON annotation and is set through its setter when a downloads-table row is
 * built. Nothing here links the two: an object filled only from JSON keeps those other fields null
 * or zero until they are copied in. Each getter returns the field exactly as stored, with no
 * conversion.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A file: as the server sends it (path, type 0 image / 1 video / 2 audio / 3 pdf, time) and as a row of
 * the downloads table of DbAdapter, where token is the decrypted address and status the download state.
 */
public class Obj_File {
    private String id;
    private String name;
    /**
     * Boxed Integer, so it is null when the key is absent; compare it with equals, or unbox it
     * only after a null check. The class comment lists its codes.
     */
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("time")
    @Expose
    private String time;
    private int is_free;
    /**
     * Boxed, so it can be null; sorting code that unboxes it must handle that case.
     */
    private Integer sort;
    /**
     * Kept as text rather than a number, so callers that add or compare sizes must parse it first.
     */
    private String size;
    /**
     * Kept apart from path: the class comment describes token as the decrypted address, while path
     * holds the address as sent. The two can therefore hold different text for the same file.
     */
    private String token;
    private String id_course;
    private String name_course;
    private String id_train;
    private String name_train;
    /**
     * A new object starts at 0 here, unlike Obj_Data.status, which starts at -1. On the scale in
     * Obj_Data's comment, 0 means waiting, so a row must have its status set explicitly.
     */
    private int status;
    private String description_course;
    private String img_train;
    private String course_img;
    private String img;
    private String description;
    private String teacher_name;
    private String teacher_img;
    private String category;
    private String user_id;
    /**
     * No JSON key is mapped, so this stays 0 unless setWatermarkable is called.
     */
    private int watermarkable;
    /**
     * No JSON key is mapped here, unlike the key_number of the nested file class in Obj_Data, so
     * it is 0 unless setKeyNumber is called.
     */
    private int keyNumber;
    @SerializedName("path")
    @Expose
    private String path;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    /**
     * Returns the raw int as stored, with no mapping to a boolean.
     */
    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId_course() {
        return id_course;
    }

    public void setId_course(String id_course) {
        this.id_course = id_course;
    }

    public String getName_course() {
        return name_course;
    }

    public void setName_course(String name_course) {
        this.name_course = name_course;
    }

    public String getId_train() {
        return id_train;
    }

    public void setId_train(String id_train) {
        this.id_train = id_train;
    }

    public String getName_train() {
        return name_train;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDescription_course() {
        return description_course;
    }

    public void setDescription_course(String description_course) {
        this.description_course = description_course;
    }

    public String getImg_train() {
        return img_train;
    }

    public void setImg_train(String img_train) {
        this.img_train = img_train;
    }

    public String getCourse_img() {
        return course_img;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_img() {
        return teacher_img;
    }

    public void setTeacher_img(String teacher_img) {
        this.teacher_img = teacher_img;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getWatermarkable() {
        return watermarkable;
    }

    public void setWatermarkable(int watermarkable) {
        this.watermarkable = watermarkable;
    }

    public int getKeyNumber() {
        return keyNumber;
    }

    public void setKeyNumber(int keyNumber) {
        this.keyNumber = keyNumber;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
