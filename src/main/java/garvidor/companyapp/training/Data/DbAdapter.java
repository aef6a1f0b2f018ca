package garvidor.companyapp.training.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;

/** The table of files on the device: one row per file, with its download status. */
public class DbAdapter {
    private static final String DB_NAME = "files.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE_FILES = "files";
    private static final String[] COLUMNS = {"id", "name", "type", "time", "is_free", "sort", "size", "token",
            "id_course", "name_course", "id_train", "name_train", "status", "description_course", "img_train",
            "course_img", "img", "description", "teacher_name", "teacher_img", "category", "user_id",
            "watermarkable", "key_number", "path"};
    private final DatabaseHelper helper;
    private SQLiteDatabase db;

    public DbAdapter(Context context) {
        helper = new DatabaseHelper(context);
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_FILES + " (id TEXT PRIMARY KEY, name TEXT, type INTEGER, time TEXT,"
                    + " is_free INTEGER, sort INTEGER, size TEXT, token TEXT, id_course TEXT, name_course TEXT,"
                    + " id_train TEXT, name_train TEXT, status INTEGER, description_course TEXT, img_train TEXT,"
                    + " course_img TEXT, img TEXT, description TEXT, teacher_name TEXT, teacher_img TEXT,"
                    + " category TEXT, user_id TEXT, watermarkable INTEGER, key_number INTEGER, path TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_FILES);
            onCreate(db);
        }
    }

    public DbAdapter open() {
        db = helper.getWritableDatabase();
        return this;
    }

    public void close() {
        helper.close();
    }

    /** Adds the file, or replaces the row of the same id. */
    public void INSERT_Files(Obj_File file) {
        ContentValues values = new ContentValues();
        values.put("id", file.getId());
        values.put("name", file.getName());
        values.put("type", file.getType());
        values.put("time", file.getTime());
        values.put("is_free", file.getIs_free());
        values.put("sort", file.getSort());
        values.put("size", file.getSize());
        values.put("token", file.getToken());
        values.put("id_course", file.getId_course());
        values.put("name_course", file.getName_course());
        values.put("id_train", file.getId_train());
        values.put("name_train", file.getName_train());
        values.put("status", file.getStatus());
        values.put("description_course", file.getDescription_course());
        values.put("img_train", file.getImg_train());
        values.put("course_img", file.getCourse_img());
        values.put("img", file.getImg());
        values.put("description", file.getDescription());
        values.put("teacher_name", file.getTeacher_name());
        values.put("teacher_img", file.getTeacher_img());
        values.put("category", file.getCategory());
        values.put("user_id", file.getUser_id());
        values.put("watermarkable", file.getWatermarkable());
        values.put("key_number", file.getKeyNumber());
        values.put("path", file.getPath());
        db.insertWithOnConflict(TABLE_FILES, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Sets the status of the file whose decrypted address is token. */
    public void UPDATE_STATUS_DOWNLOAD(String token, int status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        db.update(TABLE_FILES, values, "token = ?", new String[]{token});
    }

    public boolean checkExistFile(String id) {
        try (Cursor cursor = db.query(TABLE_FILES, new String[]{"id"}, "id = ?", new String[]{id}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }

    public void DELETE_BYID_File(String id) {
        db.delete(TABLE_FILES, "id = ?", new String[]{id});
    }

    /** The files of a course, in their sort order. */
    public List<Obj_File> SELECT_LISTMEDIA(String courseId) {
        List<Obj_File> list = new ArrayList<>();
        try (Cursor c = db.query(TABLE_FILES, COLUMNS, "id_course = ?", new String[]{courseId}, null, null, "sort")) {
            while (c.moveToNext()) {
                Obj_File file = new Obj_File();
                file.setId(c.getString(0));
                file.setName(c.getString(1));
                file.setType(c.isNull(2) ? null : c.getInt(2));
                file.setTime(c.getString(3));
                file.setIs_free(c.getInt(4));
                file.setSort(c.isNull(5) ? null : c.getInt(5));
                file.setSize(c.getString(6));
                file.setToken(c.getString(7));
                file.setId_course(c.getString(8));
                file.setName_course(c.getString(9));
                file.setId_train(c.getString(10));
                file.setName_train(c.getString(11));
                file.setStatus(c.getInt(12));
                file.setDescription_course(c.getString(13));
                file.setImg_train(c.getString(14));
                file.setCourse_img(c.getString(15));
                file.setImg(c.getString(16));
                file.setDescription(c.getString(17));
                file.setTeacher_name(c.getString(18));
                file.setTeacher_img(c.getString(19));
                file.setCategory(c.getString(20));
                file.setUser_id(c.getString(21));
                file.setWatermarkable(c.getInt(22));
                file.setKeyNumber(c.getInt(23));
                file.setPath(c.getString(24));
                list.add(file);
            }
        }
        return list;
    }
}
