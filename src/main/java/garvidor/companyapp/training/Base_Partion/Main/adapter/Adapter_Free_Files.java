/*
 * Shows a RecyclerView of downloadable files, each with an image, a title, a horizontal list of
 * tag chips and a download icon, and opens the matching viewer when a row is tapped. setData must
 * run first: it stores the list and two Obj_Model values, creates a ProviderDownloaderFile once,
 * and copies download statuses from the local database into the list. A tap checks login, then
 * lets the provider play a local copy; failing that, the item's online path is AES-decrypted into
 * a relative URL and routed by type to an image, video, voice or PDF screen. PDFs are decrypted
 * from a local encrypted file by a background AsyncTask into a fixed output file before Pdfact
 * opens. Every confirmation dialog goes through one shared field, and media playback first checks
 * whether PlayerService is running.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Course.Model.Obj_Model;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_File_Free;
import garvidor.companyapp.training.Base_Partion.Pdfact;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.downloaderFile.ProviderDownloaderFile;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Adapter_Free_Files extends RecyclerView.Adapter<Adapter_Free_Files.ItemViewHolder> {
    public static final String ID_COURSE_FREE_FILES = "-1000";
    /**
     * classModel and trainModel are passed to the ProviderDownloaderFile. classModel's uuid also
     * selects which database rows checkUpdateFileInDb reads.
     */
    private Obj_Model classModel, trainModel;
    private List<Obj_File_Free> listinfo;
    private Context continst;
    private DbAdapter dbAdapter;
    /**
     * Holds the most recently created confirmation dialog. Every listener dismisses through this
     * field, so showing a new dialog changes which one those listeners close.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * The decrypted URL of the PDF being prepared. show_pdffile sets it before starting the task,
     * and doInBackground reads it to find the encrypted local file.
     */
    public String pdfToken;
    /**
     * The current PDF decryption task. It is kept so that a new PDF request or the progress
     * dialog's stop button can cancel it.
     */
    public DownloadFileAsync downloadTask;
    private ProgressDialog mProgressDialog;
    private ProviderDownloaderFile providerDownloaderFile;
    public ClsSharedPreference sharedPreference;
    /**
     * A value of 1 makes setViewItems use the taller sizing. Any other value uses the shorter
     * sizing with a fixed item width.
     */
    private int orientation;
    private Adapter_Carets adapter_carets;

    /**
     * The list and the provider stay null until setData runs, so getItemCount and onBindViewHolder
     * depend on setData being called first.
     */
    public Adapter_Free_Files(Context ctx, int orientation) {
        continst = ctx;
        sharedPreference = new ClsSharedPreference(ctx);
        dbAdapter = new DbAdapter(ctx);
        this.orientation = orientation;
    }

    /**
     * The provider is built only on the first call, so later calls with other models keep the
     * first provider. The database statuses are merged last, and that step also triggers the
     * refresh.
     */
    public void setData(List<Obj_File_Free> listinfo, Obj_Model trainModel, Obj_Model classModel) {
        this.listinfo = listinfo;
        this.trainModel = trainModel;
        this.classModel = classModel;
        if (providerDownloaderFile == null) providerDownloaderFile = new ProviderDownloaderFile(continst, classModel, trainModel);
        checkUpdateFileInDb();
    }

    private Obj_Model getFreeCourse() {
        return classModel;
    }

    private Obj_Model getFreeTrain() {
        return trainModel;
    }

    /**
     * The view fields are filled by the generated ViewBinding class when ButterKnife.bind runs in
     * the constructor.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.root)
        public View root;
        @BindView(R.id.iv_play)
        public ImageView iv_play;
        @BindView(R.id.cl_shadow)
        public ConstraintLayout cl_shadow;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;
        @BindView(R.id.ivDownload)
        public ImageView ivDownload;

        public ItemViewHolder(View v) {
            super(v);
            // A binding failure is only printed. The affected view fields then stay null, and
            // binding the row would fail later.
            try {
                ButterKnife.bind(this, v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(continst).inflate(R.layout.item_free_files, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if called before setData, because listinfo starts out null.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // The item is converted with toObjData so the provider can choose the download icon from
        // its status.
        providerDownloaderFile.setImageForView(toObjData(listinfo.get(position)), holder.ivDownload);
        // The lambda captures the position as it was at bind time, and onItemDownloadClicked uses
        // it to index listinfo.
        holder.ivDownload.setOnClickListener(v -> onItemDownloadClicked(position, v));
        // The selected state is what lets a marquee-ellipsized TextView scroll its text.
        holder.tv_name.setSelected(true);
        holder.tv_name.setText(listinfo.get(position).getTitle());
        // The image URL is the stored base file URL with the item's image path appended. The
        // placeholder is shown until loading finishes.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder_large)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.image);
        // adapter
        adapter_carets = new Adapter_Carets(continst, "file");
        holder.rv_list.setHasFixedSize(true);
        holder.rv_list.setNestedScrollingEnabled(true);
        // A new Adapter_Carets is made on every bind and stored in the shared field. The tags show
        // as a one-row horizontal grid using Global's RTL layout manager.
        holder.rv_list.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, GridLayoutManager.HORIZONTAL, false));
        adapter_carets.setData(listinfo.get(position).getTags());
        holder.rv_list.setAdapter(adapter_carets);
        // An empty tag list hides the row entirely, so it takes no space.
        if (listinfo.get(position).getTags().size() > 0) holder.rv_list.setVisibility(View.VISIBLE);
        else holder.rv_list.setVisibility(View.GONE);
        // On a move gesture, asks the parent not to intercept touches, so a horizontal drag in the
        // tag list is not taken over by an enclosing scroller.
        RecyclerView.OnItemTouchListener neverstopdrag = new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    ViewParent p = rv.getParent();
                    p.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false never consumes the event itself; the tag list still handles the
                // touch normally.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        };
        holder.rv_list.addOnItemTouchListener(neverstopdrag);
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users only see the login prompt; nothing is played or opened.
                if (!sharedPreference.isLoggedIn()) showdialogin();
                else {
                    // A true result means the provider already played a local copy, so nothing
                    // else runs.
                    boolean check = providerDownloaderFile.playFileIfExistFile(toObjData(listinfo.get(position)));
                    if (!check) {
                        String url;
                        // If decryption throws any of these checked exceptions, url becomes empty.
                        // The steps below then still run, using only the base file URL.
                        try {
                            url = decrypte_link(listinfo.get(position).getKeyNumber(), listinfo.get(position).getOnline_path());
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            url = "";
                        } catch (NoSuchPaddingException e) {
                            e.printStackTrace();
                            url = "";
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                            url = "";
                        } catch (InvalidAlgorithmParameterException e) {
                            e.printStackTrace();
                            url = "";
                        } catch (InvalidKeyException e) {
                            e.printStackTrace();
                            url = "";
                        } catch (BadPaddingException e) {
                            e.printStackTrace();
                            url = "";
                        } catch (IllegalBlockSizeException e) {
                            e.printStackTrace();
                            url = "";
                        }
                        // Types 0 to 3 go to image, video, voice and PDF handling respectively.
                        // Any other type does nothing.
                        if (listinfo.get(position).getType() ==
                                0) {
                            ArrayList<String> img_url = new ArrayList<String>();
                            img_url.add(sharedPreference.get_file_url() + url);
                            Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                            // The viewer is given a one-element list, with count 1 and position 1.
                            intent.putExtra("img_count", 1);
                            intent.putExtra("img_position", 1);
                            intent.putStringArrayListExtra("img_url", img_url);
                            continst.startActivity(intent);
                        } else if (listinfo.get(position).getType() ==
                                1) {
                            // Video opens only when PlayerService is not running. Otherwise the
                            // user is asked to stop the player first.
                            if (!isMyServiceRunning(PlayerService.class)) {
                                Intent intent = new Intent(continst, Act_VideoPlayer.class);
                                intent.putExtra("file_name", sharedPreference.get_file_url() + url);
                                intent.putExtra("type", "online");
                                continst.startActivity(intent);
                            } else showdialog_stop();
                        } else if (listinfo.get(position).getType() ==
                                2) {
                            if (!isMyServiceRunning(PlayerService.class)) {
                                // The voice screen gets no extras. Its link is passed through
                                // shared preferences, set on the next line.
                                Intent intent = new Intent(continst, Dialog_Play_Voice.class);
                                sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + url);
                                continst.startActivity(intent);
                            } else showdialog(position);
                        } else if (listinfo.get(position).getType() ==
                                3) {
                            // The PDF is looked up by the encrypted-name form of the decrypted
                            // URL, under type 3.
                            File myPDFFile = Global.getProviderFindFile().getFileByType(Global.namefileEncrtput(url), listinfo.get(position).getType());
                            // With no local copy, a download record is queued and the download
                            // list opens at this item. With a local copy, show_pdffile decrypts
                            // and shows it.
                            if (myPDFFile == null || !myPDFFile.exists()) {
                                dbAdapter.open();
                                Obj_File file = new Obj_File();
                                file.setName(listinfo.get(position).getTitle());
                                // Status 0 marks the inserted record as not yet downloaded. The
                                // decrypted URL is stored as its token.
                                file.setStatus(0);
                                file.setToken(url);
                                file.setSize(listinfo.get(position).getSize());
                                file.setTime(listinfo.get(position).getTime());
                                file.setType(listinfo.get(position).getType());
                                file.setId(listinfo.get(position).getUuid());
                                file.setSort(listinfo.get(position).getSort());
                                file.setImg(listinfo.get(position).getImage());
                                file.setUser_id(sharedPreference.get_uuid());
                                // The price string must be a decimal integer, or parseInt throws
                                // NumberFormatException and the tap fails.
                                file.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
                                dbAdapter.INSERT_Files(file);
                                dbAdapter.close();
                                Intent intent = new Intent(continst, Act_ListDownload.class);
                                intent.putExtra("id_file", listinfo.get(position).getUuid());
                                continst.startActivity(intent);
                                ((Activity) continst).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                            } else show_pdffile(listinfo.get(position).getKeyNumber(), url);
                        }
                    }
                }
            }
        });
        // The play icon appears only for type 1 (video) items.
        setViewItems(holder);
        if (listinfo.get(position).getType() == 1) holder.iv_play.setVisibility(View.VISIBLE);
        else holder.iv_play.setVisibility(View.GONE);
    }

    /**
     * Decrypts a Base64 link with AES/CBC/PKCS5Padding, using a key chosen by key_number, and
     * returns the result as a UTF-8 string. Any checked crypto or encoding failure is thrown to
     * the caller.
     */
    public String decrypte_link(int key_number, String link) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] data = link.getBytes();
        final byte[] k = Global.getkt(key_number).getBytes();
        // Sixteen ASCII characters give a 16-byte IV, which matches the AES block size that CBC
        // requires.
        final byte[] iv = "0000000000000000".getBytes();
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        SecretKeySpec keySpec = new SecretKeySpec(k, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        // The link text is Base64-decoded first, and the ciphertext bytes are then decrypted and
        // unpadded.
        data = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
        if (data.length > 0) {
            int dummyLength = 0;
            // Counts every zero byte in the plaintext. That count is then cut from the end; for
            // example, 20 bytes ending in 4 zeros become 16 bytes.
            for (int i = data.length - 1; i >= 0; i--)
                if (data[i] == 0)
                    dummyLength++;
            if (dummyLength > 0) {
                byte[] withoutDummy = new byte[data.length - dummyLength];
                System.arraycopy(data, 0, withoutDummy, 0, data.length - dummyLength);
                data = withoutDummy;
            }
        }
        return new String(data, "UTF-8");
    }

    /**
     * Copies each stored file's download status onto the list item with the same uuid. Items with
     * no stored row keep their status. Nothing happens before setData.
     */
    public void checkUpdateFileInDb() {
        if (listinfo != null) {
            dbAdapter.open();
            // Needs classModel to be non-null, because its uuid selects which stored media rows
            // belong to this list.
            List<Obj_File> listFile = dbAdapter.SELECT_LISTMEDIA(getFreeCourse().get_uuid());
            for (int i = 0; i < listFile.size(); i++)
                for (int j = 0; j < listinfo.size(); j++) {
                    if (listinfo.get(j).getUuid().equals(listFile.get(i).getId())) {
                        listinfo.get(j).setStatus_download(listFile.get(i).getStatus());
                        // Only the first list item with a matching uuid is updated for each stored
                        // row.
                        break;
                    }

                }
            dbAdapter.close();
            // Rebinds every row so the download icons reflect the merged statuses.
            notifyDataSetChanged();
        }

    }

    /**
     * Compares the class name against every running service the ActivityManager reports, and
     * returns true on the first match.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
            if (serviceClass.getName().equals(service.service.getClassName()))
                return true;
        return false;
    }

    /**
     * Asks the user to stop the running player before a video plays. OK stops PlayerService, but
     * the video is not started afterwards.
     */
    public void showdialog_stop() {
        View.OnClickListener ok_Listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                // The service is checked again because it may have stopped while the dialog was
                // open.
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent service = new Intent(continst, PlayerService.class);
                    // Starting the service with this action string is how the player is told to
                    // stop.
                    service.setAction("garvidor.company.training.component.action.stopservicep");
                    continst.startService(service);
                }
            }
        };
        View.OnClickListener cancel_Listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        };
        Dialog_CustomeInst = new Dialog_Custom(continst, ok_Listener, cancel_Listener);
        Dialog_CustomeInst.setMessag("برای پخش ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    /**
     * Voice version of the stop-player prompt. Confirming goes to onPlayVoiceConfirmed, which both
     * stops the player and opens the voice screen.
     */
    private void showdialog(final int postion) {
        View.OnClickListener ok_Listener = v -> onPlayVoiceConfirmed(postion, v);
        View.OnClickListener cancel_Listener = v -> onDialogDismissClicked(v);
        Dialog_CustomeInst = new Dialog_Custom(continst, ok_Listener, cancel_Listener);
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    /**
     * Static entry point that forwards to the instance's private dismiss handler.
     */
    public static void onDialogDismissClicked(Adapter_Free_Files target, View v) {
        target.onDialogDismissClicked(v);
    }

    private void onDialogDismissClicked(View v) {
        Dialog_CustomeInst.dismiss();
    }

    /**
     * The download starts only for logged-in users; everyone else gets the login prompt.
     */
    private void onItemDownloadClicked(int position, View v) {
        if (sharedPreference.isLoggedIn()) providerDownloaderFile.setOnClickDownloadFile(toObjData(listinfo.get(position)));
        else showdialogin();
    }

    /**
     * Stops PlayerService and opens the voice screen with the item's decrypted link. This only
     * happens if the service is still running when OK is pressed.
     */
    private void onPlayVoiceConfirmed(int position, View v) {
        Dialog_CustomeInst.dismiss();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent service = new Intent(continst, PlayerService.class);
            service.setAction("garvidor.company.training.component.action.stopservicep");
            continst.startService(service);
            Intent intent = new Intent(continst, Dialog_Play_Voice.class);
            String url;
            try {
                url = decrypte_link(listinfo.get(position).getKeyNumber(), listinfo.get(position).getOnline_path());
            } catch (Exception e) {
                e.printStackTrace();
                // On a failed decryption the stored link is just the base file URL.
                url = "";
            }
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + url);
            continst.startActivity(intent);
        }
    }

    /**
     * OK opens the login screen and Cancel only closes the dialog. Both go through the shared
     * dialog field.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(continst, Act_Login.class);
                continst.startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Stores the URL for the background task and cancels any earlier PDF task, so only the newest
     * request keeps running.
     */
    private void show_pdffile(int key_number, String url) {
        pdfToken = url;
        if (downloadTask != null)
            downloadTask.cancel(true);
        downloadTask = new DownloadFileAsync(key_number);
        downloadTask.execute("");
    }

    /**
     * Decrypts the local encrypted PDF on a background thread while a cancellable progress dialog
     * shows the percentage. The result is the output path on success, or null on failure.
     */
    public class DownloadFileAsync extends AsyncTask<String, String, String> {
        private int key_number;

        public DownloadFileAsync(int key_number) {
            this.key_number = key_number;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(continst);
            mProgressDialog.setMessage("در حال آماده سازی پخش فایل متنی ...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setMax(100);
            // The negative button calls cancel_asyntask, which cancels the current task through
            // the adapter's downloadTask field.
            mProgressDialog.setCancelable(true);
            mProgressDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "توقف آماده سازی", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancel_asyntask();
                }
            });
            mProgressDialog.show();
        }

        @Override
        public String doInBackground(String... f_url) {
            // Type 3 and the encrypted-name form of pdfToken select the same local file that the
            // tap handler found.
            File encrypted_file = Global.getProviderFindFile().getFileByType(Global.namefileEncrtput(pdfToken), 3);
            // The output always goes to the same fixed file name, so each run overwrites the
            // previous decrypted PDF.
            File decrypted_file = new File(Global.getProviderFindFile().getLocalDirFilePdf() + "/namePdfFile.pdf");
            FileInputStream inputStream = null;
            try {
                OutputStream outPutStream = null;
                try {
                    inputStream = new FileInputStream(encrypted_file);
                    outPutStream = new FileOutputStream(decrypted_file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // The rethrown exception reaches the outer catch, so a missing file ends with
                    // a null result.
                    throw e;
                }
                final byte[] iv = "0000000000000000".getBytes();
                byte[] buffer = new byte[1024 * 1024];
                IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
                SecretKeySpec secretKeySpec = new SecretKeySpec(Global.getkf(key_number).getBytes(), "AES");
                // CTR mode with no padding gives output exactly as long as the input, so progress
                // can be measured against the encrypted file's length.
                final Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
                CipherInputStream cipherInputStream = new CipherInputStream(inputStream, cipher);
                int lenghtOfFile = (int) encrypted_file.length();
                int read;
                long total = 0;
                try {
                    while ((read = cipherInputStream.read(buffer)) != -1) {
                        total += read;
                        // total is a long, so multiplying by 100 does not overflow. For example, a
                        // 3 MiB file reaches 33% after its first 1 MiB buffer. An empty file
                        // returns -1 at once, so there is no division by zero.
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        outPutStream.write(buffer, 0, read);
                    }
                } finally {
                    // Both streams are closed even if reading or writing fails.
                    cipherInputStream.close();
                    outPutStream.close();
                }
                return decrypted_file.getPath();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return null;
        }

        /**
         * Updating progress bar
         */
        public void onProgressUpdate(String... progress) {
            // setting progress percentage
            Log.d("ANDRO_ASYNC", progress[0]);
            // The string was built from an int in doInBackground, so parsing it always succeeds.
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task
         **/
        @Override
        public void onPostExecute(String file_url) {
            mProgressDialog.dismiss();
            // A null result means decryption failed. A toast is shown and no viewer opens.
            if (file_url == null) {
                Toast.makeText(continst, "خطا در آماده سازی فایل متنی", Toast.LENGTH_SHORT).show();
                return;
            }
            // No path is passed; the decrypted PDF is in the fixed file under getLocalDirFilePdf.
            Intent intent1 = new Intent(continst, Pdfact.class);
            continst.startActivity(intent1);
        }
    }

    public void cancel_asyntask() {
        if (downloadTask != null)
            downloadTask.cancel(true);
    }

    public List<Obj_File_Free> getData() {
        return listinfo;
    }

    /**
     * Builds the Obj_Data that the provider expects from a list item, copying the metadata and
     * nesting the file details. The price is always set to "0".
     */
    public Obj_Data toObjData(Obj_File_Free obj_file_free) {
        Obj_Data obj_data = new Obj_Data();
        obj_data.setUuid(obj_file_free.getUuid());
        obj_data.setTitle(obj_file_free.getTitle());
        obj_data.setStatus(obj_file_free.getStatus_download());
        obj_data.setPrice("0");
        obj_data.setSort(obj_file_free.getSort());
        obj_data.setImagePath(obj_file_free.getImage());
        Obj_Data.Obj_File file = obj_data.createFile();
        file.setTime(obj_file_free.getTime());
        file.setType(obj_file_free.getType());
        file.setSize(obj_file_free.getSize());
        file.setPath(obj_file_free.getPath());
        file.setKeyNumber(obj_file_free.getKeyNumber());
        obj_data.setFile(file);
        return obj_data;
    }

    /**
     * Sizes the image and the shadow overlay from the screen size. Global.getSizeScreen returns an
     * int, so the divisions round down before the dimension margin is subtracted.
     */
    public void setViewItems(ItemViewHolder holder) {
        if (orientation == 1) {
            ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
            // For example, a 1080 screen gives 1080/2 = 540, then 540*3/4 = 405. If the dimension
            // is 6 px, subtracting four of them leaves a height of 381.
            layoutParams.height = (int) (Global.getSizeScreen(continst) / 2 * 3 / 4 - continst.getResources().getDimension(R.dimen._6mdp) * 4);
            holder.image.setLayoutParams(layoutParams);
            layoutParams = holder.cl_shadow.getLayoutParams();
            layoutParams.height = (int) (Global.getSizeScreen(continst) / 2 * 3 / 4 - continst.getResources().getDimension(R.dimen._6mdp) * 4);
            holder.cl_shadow.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
            // For example, a 1080 screen gives 1080/4 = 270. If the dimension is 6 px, subtracting
            // two of them leaves a height of 258.
            layoutParams.height = (int) (Global.getSizeScreen(continst) / 4 - continst.getResources().getDimension(R.dimen._6mdp) * 2);
            holder.image.setLayoutParams(layoutParams);
            layoutParams = holder.cl_shadow.getLayoutParams();
            layoutParams.height = (int) (Global.getSizeScreen(continst) / 4 - continst.getResources().getDimension(R.dimen._6mdp) * 2);
            holder.cl_shadow.setLayoutParams(layoutParams);
            layoutParams = holder.root.getLayoutParams();
            // The width is fixed at one third of the screen, which is 360 for a 1080 screen.
            layoutParams.width = Global.getSizeScreen(continst) / 3;
            holder.root.setLayoutParams(layoutParams);
        }
    }
}
