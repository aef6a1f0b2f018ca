/*
 * Decrypts each course item's stored file link, uses it to find the local file, and drives the
 * download, play and delete actions for that item. Callers pass an Obj_Data to
 * setOnClickDownloadFile or setImageForView. Both rely on checkExistFileAndCompleteDownloaded,
 * which decrypts the path, resolves the file through Global's file finder and compares its length
 * with the declared size. Depending on that result and the item's status, the code writes or
 * updates an Obj_File row through DbAdapter and then opens the download list, a player or the
 * picture viewer, or asks before deleting. The Dialog_CustomeInst field holds whichever
 * confirmation dialog was shown last, and its button handlers dismiss it.
 */
package garvidor.companyapp.training.Component.downloaderFile;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.annotation.Nullable;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.greenrobot.eventbus.EventBus;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Course.Model.Obj_Model;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class ProviderDownloaderFile {
    private final ClsSharedPreference sharedPreference;
    private DbAdapter dbAdapter;
    /**
     * Course and training models supply the titles, ids and image paths that are copied into every
     * Obj_File row and player intent built here.
     */
    private Obj_Model model_course;
    private Obj_Model model_train;
    private Context context;
    /**
     * Replaced each time a delete or stop dialog is built; the confirm and cancel handlers dismiss
     * whatever instance is stored here at click time.
     */
    private Dialog_Custom Dialog_CustomeInst;

    /**
     * The DbAdapter is only created here, not opened; every database write below opens it and
     * closes it around its own calls.
     */
    public ProviderDownloaderFile(Context context, Obj_Model model_course, Obj_Model model_train) {
        this.context = context;
        dbAdapter = new DbAdapter(context);
        sharedPreference = new ClsSharedPreference(context);
        this.model_course = model_course;
        this.model_train = model_train;
    }


    /**
     * Base64-decodes the stored string, decrypts it with AES/CBC/PKCS5Padding using the key bytes
     * from Global.getkt(keyNumber) and a fixed IV, and returns the result as UTF-8 text. Each
     * checked exception is only printed. If doFinal throws, finalBytes stays an empty array and
     * the method returns a string built from it instead of failing.
     */
    private String getDecrpteLink(String encryptedString, int keyNumber) {
        byte[] inp = encryptedString.getBytes();
        byte[] byteKey = Global.getkt(keyNumber).getBytes();
        String initializationVector = "0000000000000000";

        IvParameterSpec iv = new IvParameterSpec(initializationVector.getBytes());

        SecretKeySpec key = new SecretKeySpec(byteKey, "AES");

        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }

        try {
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        byte[] finalBytes = new byte[0];
        try {
            // The input's raw bytes are treated as Base64 text, so decoding happens before the
            // cipher sees the data.
            finalBytes = cipher.doFinal(Base64.decode(inp, Base64.DEFAULT));
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }

        //clear padding
        if (finalBytes.length > 0) {
            // Counts every zero byte anywhere in the plaintext, then drops that many bytes from
            // the end. For example, 20 bytes containing 3 zeros keep their first 17 bytes.
            int zeroBytes = 0;
            for (int i = finalBytes.length - 1; i >= 0; i--) {
                if (finalBytes[i] == 0) {
                    zeroBytes++;
                }
            }
            if (zeroBytes > 0) {
                byte[] linkPure = new byte[finalBytes.length - zeroBytes];
                System.arraycopy(finalBytes, 0, linkPure, 0, finalBytes.length - zeroBytes);
                finalBytes = linkPure;
            }
        }

        String s = null;
        try {
            s = new String(finalBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return s;
    }

    /**
     * Builds the database row for an item from the item's own fields, the decrypted path stored as
     * token, the course and training metadata, and the user id from preferences. Status starts at
     * 0, and each caller then sets the value it needs.
     */
    private Obj_File getObjFile(Obj_Data obj_data) {
        Obj_File obj_file = new Obj_File();
        obj_file.setId(obj_data.getUuid());
        obj_file.setName(obj_data.getTitle());
        obj_file.setType(obj_data.getFile().getType());
        obj_file.setTime(obj_data.getFile().getTime());
        // The price string must parse as an integer, or parseInt throws NumberFormatException and
        // no row is built.
        obj_file.setIs_free(Integer.parseInt(obj_data.getPrice()));
        obj_file.setSort(obj_data.getSort());
        obj_file.setSize(obj_data.getFile().getSize());
        obj_file.setToken(getPathFile(obj_data));
        obj_file.setId_course(model_course.get_uuid());
        obj_file.setName_course(model_course.get_title());
        obj_file.setId_train(model_train.get_uuid());
        obj_file.setName_train(model_train.get_title());
        obj_file.setStatus(0);
        obj_file.setDescription_course("");
        obj_file.setImg_train(model_train.get_image_path());
        obj_file.setCourse_img(model_course.get_image_path());
        obj_file.setImg(obj_data.getImagePath());
        obj_file.setDescription(obj_data.getDescription());
        obj_file.setTeacher_name("");
        obj_file.setTeacher_img("");
        obj_file.setCategory(obj_data.getCategory_title());
        obj_file.setUser_id(sharedPreference.get_uuid());
        obj_file.setWatermarkable(obj_data.getFile().getWatermarkable());
        obj_file.setKeyNumber(obj_data.getFile().getKeyNumber());

        return obj_file;
    }

    /**
     * @return pathReal decrypte
     */
    private String getPathFile(Obj_Data data) {
        // Every call decrypts the link again. The result is not cached, so each lookup, row build
        // and intent below repeats the AES work.
        return getDecrpteLink(data.getFile().getPath(), data.getFile().getKeyNumber());
    }

    /**
     * Status -1 inserts a fresh row with status 0. Status 1 or 2 resets an existing row to 0, or
     * inserts one if no row has this uuid. Any other status leaves the database untouched. In
     * every case the download list opens with the file's uuid.
     */
    private void goToDownloadPage(final Obj_Data obj_data) {
        if (obj_data.getStatus() == -1) {
            Obj_File obj_file = getObjFile(obj_data);
            obj_file.setStatus(0);
            dbAdapter.open();
            dbAdapter.INSERT_Files(obj_file);
            dbAdapter.close();
        } else if (obj_data.getStatus() == 1 || obj_data.getStatus() == 2) {
            dbAdapter.open();
            if (dbAdapter.checkExistFile(obj_data.getUuid())) {
                // The existence check is keyed by uuid, but the status update is addressed by the
                // decrypted path.
                dbAdapter.UPDATE_STATUS_DOWNLOAD(getPathFile(obj_data), 0);
            } else {
                Obj_File obj_file = getObjFile(obj_data);
                obj_file.setStatus(0);
                dbAdapter.INSERT_Files(obj_file);
            }
            dbAdapter.close();
        }

        Intent intent = new Intent(context, Act_ListDownload.class);
        intent.putExtra("id_file", obj_data.getUuid());
        context.startActivity(intent);
    }

    /**
     * Passes a single decrypted path in a one-element list, along with the key number for the
     * picture screen.
     */
    private void intentToPic(Obj_Data obj_data, int key) {
        ArrayList<String> list_pic = new ArrayList<>();
        list_pic.add(getPathFile(obj_data));
        Intent intent = new Intent(context, Act_ShowPic_adpter.class);
        intent.putExtra("img_count", list_pic.size());
        intent.putExtra("img_position", 1);
        intent.putStringArrayListExtra("img_url", list_pic);
        intent.putExtra("type", 1);
        intent.putExtra("key_number", key);
        context.startActivity(intent);
    }

    /**
     * Matches by fully qualified class name against every service that ActivityManager reports as
     * running.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hands the decrypted path to the player as file_name, together with course and training
     * metadata and the watermark flag, and marks playback as offline.
     */
    private void playVideo(Obj_Data obj_data) {

        Intent intent = new Intent(context, Act_VideoPlayer.class);
        intent.putExtra("file_name", getPathFile(obj_data));
        intent.putExtra("name_file", obj_data.getTitle());
        intent.putExtra("name_train", model_train.get_title());
        intent.putExtra("name_course", model_course.get_title());
        intent.putExtra("id_file", obj_data.getUuid());
        intent.putExtra("id_train", model_train.get_uuid());
        intent.putExtra("id_course", model_course.get_uuid());
        intent.putExtra("img_file", obj_data.getImagePath());
        intent.putExtra("course_img", model_course.get_image_path());
        intent.putExtra("train_img", model_train.get_image_path());
        intent.putExtra("watermarkable", obj_data.getFile().getWatermarkable());
        intent.putExtra("favVisibility", true);
        intent.putExtra("type", "offline");
        context.startActivity(intent);
    }

    /**
     * The path is decrypted once, before the dialog is built, and captured by the confirm handler.
     */
    private void showDialogDelete(final Obj_Data data) {
        final String path = getPathFile(data);

        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteFileConfirmed(path, data, view);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteFileCancelled(view);
            }
        });
        Dialog_CustomeInst.setTitle("حذف فایل دانلودی");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید؟");
        Dialog_CustomeInst.setOkText("بلی ");
        Dialog_CustomeInst.setCancelText("بخیال");
        Dialog_CustomeInst.show();
    }


    /**
     * Static entry points that forward to the private handlers of the given instance.
     */
    public static void onDeleteFileConfirmed(ProviderDownloaderFile target, String path, Obj_Data obj_data, View view) {
        target.deleteFileConfirmed(path, obj_data, view);
    }

    public static void onDeleteFileCancelled(ProviderDownloaderFile target, View view) {
        target.deleteFileCancelled(view);
    }

    /**
     * Dismisses the dialog, deletes the local file if the finder returns one that exists, and
     * shows a toast only when File.delete succeeds. It then removes the row by uuid and posts a
     * delete_downloaded_file event on the default EventBus so subscribers can react.
     */
    private void deleteFileConfirmed(String path, Obj_Data obj_data, View view) {
        Dialog_CustomeInst.dismiss();

        File mfile = Global.getProviderFindFile().getFileByType(Global.namefileEncrtput(path), obj_data.getFile().getType());
        if (mfile != null && mfile.exists()) {
            if (mfile.delete()) {
                Toast.makeText(context, "فایل دانلودی حذف شد", Toast.LENGTH_SHORT).show();
            }
        }

        // The row is removed even when no file was found or the delete failed.
        dbAdapter.open();
        dbAdapter.DELETE_BYID_File(obj_data.getUuid());
        dbAdapter.close();

        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.delete_downloaded_file, obj_data));
    }

    private void deleteFileCancelled(View view) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * Returns -1 for every instance without reading any state.
     */
    public int getTypeFile() {
        return -1;
    }

    /**
     * Sends the stop action only when PlayerService is running, then starts video playback either
     * way.
     */
    private void stopPlayerConfirmed(Obj_Data obj_data, View view) {
        Dialog_CustomeInst.dismiss();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent myService = new Intent(context, PlayerService.class);
            myService.setAction("garvidor.company.training.component.action.stopservicep");
            context.startService(myService);
        }
        playVideo(obj_data);
    }

    /**
     * Returns null, with a toast, when decryption produced no string. Otherwise the name from
     * Global.namefileEncrtput and the file type go to the finder, which may itself return null.
     */
    @Nullable
    public File getFile(Obj_Data obj_data) {
        String pathFile = getPathFile(obj_data);
        if (pathFile == null) {
            Toast.makeText(context, "آدرس فایل نامعتبر است", Toast.LENGTH_SHORT).show();
            return null;
        }
        return Global.getProviderFindFile().getFileByType(Global.namefileEncrtput(pathFile), obj_data.getFile().getType());
    }

    /**
     * An item counts as complete only if the file exists and its length equals the declared size
     * parsed as a long. With a size of "1048576", a 1048576-byte file returns true, while a
     * partial 524288-byte file returns false.
     */
    public boolean checkExistFileAndCompleteDownloaded(Obj_Data obj_data) {
        if (!checkExistFileInStorage(obj_data))
            return false;
        File myfile = getFile(obj_data);
        if (myfile != null && myfile.exists()) {
            if (myfile.length() == Long.parseLong(obj_data.getFile().getSize()))
                return true;
        }
        return false;
    }

    public boolean checkExistFileInStorage(Obj_Data obj_data) {
        File mfile = getFile(obj_data);
        if (mfile == null)
            return false;
        else return mfile.exists();
    }

    /**
     * Returns false and does nothing unless the file is complete. Otherwise it records status 2,
     * updating by path or inserting a new row, unless the item already reports 2. It then
     * dispatches on file type and returns true.
     */
    public boolean playFileIfExistFile(Obj_Data obj_data) {
        if (checkExistFileAndCompleteDownloaded(obj_data)) {

            if (obj_data.getStatus() != 2) {
                dbAdapter.open();
                if (dbAdapter.checkExistFile(obj_data.getUuid())) {
                    dbAdapter.UPDATE_STATUS_DOWNLOAD(getPathFile(obj_data), 2);
                } else {
                    Obj_File obj_file = getObjFile(obj_data);
                    obj_file.setStatus(2);
                    dbAdapter.INSERT_Files(obj_file);
                }
                dbAdapter.close();
            }

            // Type 2 starts PlayerService with the start action and this file's ids, stores the
            // course id in preferences, and opens the pro or plain play screen depending on
            // Global.playerIsPro.
            if (obj_data.getFile().getType() == 2) {
                Intent myService = new Intent(context, PlayerService.class);
                myService.setAction("garvidor.company.training.component.action.startservicep");
                myService.putExtra("idfile", obj_data.getUuid());
                myService.putExtra("course_id", model_course.get_uuid());
                sharedPreference.setIdClassCurrent(model_course.get_uuid());
                context.startService(myService);
                Intent intent;
                if (Global.playerIsPro()) {
                    intent = new Intent(context, Act_PlayFilePro.class);
                } else {
                    intent = new Intent(context, Act_PlayFile.class);
                }
                intent.putExtra("train_img", model_train.get_image_path());
                intent.putExtra("course_img", model_course.get_image_path());
                context.startActivity(intent);
            } else if (obj_data.getFile().getType() == 1) {
                // For type 1, a running PlayerService is confirmed through a dialog before the
                // video player opens.
                if (isMyServiceRunning(PlayerService.class)) {
                    dialogStopService(obj_data);
                } else {
                    playVideo(obj_data);
                }
            } else if (obj_data.getFile().getType() == 3) {

            } else if (obj_data.getFile().getType() == 0) {
                intentToPic(obj_data, obj_data.getFile().getKeyNumber());
            }

            return true;
        }
        return false;
    }

    /**
     * On confirm, stopPlayerConfirmed stops the service and plays. Cancel dismisses through the
     * getter, which reads the field at click time.
     */
    private void dialogStopService(final Obj_Data obj_data) {
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopPlayerConfirmed(obj_data, view);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialogCustomeInst().dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();
    }

    private Dialog_Custom getDialogCustomeInst() {
        return Dialog_CustomeInst;
    }

    /**
     * Picks the icon from the status: -1 shows download, 0 and 3 show waiting, 1 shows pause, and
     * 2 with a complete file shows delete. Any other case re-checks completeness. A complete file
     * gets the delete icon plus a status-2 row, and anything else gets the download icon.
     */
    public void setImageForView(Obj_Data obj_data, ImageView img) {
        Resources resources = context.getResources();
        Drawable icon = null;


        img.setVisibility(View.VISIBLE);
        if (obj_data.getStatus() == -1)
            icon = resources.getDrawable(R.drawable.ic_download_file);
        else if (obj_data.getStatus() == 0)
            icon = resources.getDrawable(R.drawable.ic_wait_file_new);
        else if (obj_data.getStatus() == 1)
            icon = resources.getDrawable(R.drawable.ic_pause_white_new);
        else if (obj_data.getStatus() == 3)
            icon = resources.getDrawable(R.drawable.ic_wait_file_new);
        else if (obj_data.getStatus() == 2 && checkExistFileAndCompleteDownloaded(obj_data))
            icon = resources.getDrawable(R.drawable.ic_delete_download);
        else if (checkExistFileAndCompleteDownloaded(obj_data)) {
            // No earlier branch assigned icon on this path, so the delete icon is always chosen
            // here.
            if (icon == null)
                icon = resources.getDrawable(R.drawable.ic_delete_download);
            img.setImageDrawable(icon);

            //add to db that complete download
            dbAdapter.open();
            // This path inserts a new row instead of checking for an existing one the way
            // playFileIfExistFile does.
            Obj_File obj_file = getObjFile(obj_data);
            obj_file.setStatus(2);
            dbAdapter.INSERT_Files(obj_file);
            dbAdapter.close();
            // The early return skips the final setImageDrawable, since the icon was already
            // applied above.
            return;
        } else {
            icon = resources.getDrawable(R.drawable.ic_download_file);
        }

        img.setImageDrawable(icon);
    }

    /**
     * An incomplete file goes to the download page. A complete file with status 2 asks to delete
     * it. A complete file with any other status shows a toast and plays, and playing also records
     * status 2.
     */
    public void setOnClickDownloadFile(Obj_Data data) {
        if (!checkExistFileAndCompleteDownloaded(data))
            goToDownloadPage(data);
        else {
            if (data.getStatus() == 2) {
                showDialogDelete(data);
            } else {
                Toast.makeText(context, "فایل دانلود شده است", Toast.LENGTH_SHORT).show();

                playFileIfExistFile(data);
            }
        }
    }
}
