/*
 * Shows an app-update prompt as a dialog-sized activity. The update text comes from shared
 * preferences, and the download link comes from the launching intent. The user can download the
 * APK in the app, open the link in a browser, or decline. In-app download runs in
 * DownloadFileAsync. onPreExecute shows the managed progress dialog through onCreateDialog,
 * doInBackground streams the file and publishes percentages, and onPostExecute dismisses the
 * dialog and reports a failure. onCreate must run first, because it sets link_app and contInst,
 * which the click handlers and the task read. Declining, or pressing back, also finishes Act_Main.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Dialog_UpdateApp extends AppCompatActivity {

    /**
     * Id that showDialog and dismissDialog pass to onCreateDialog; it selects the progress dialog.
     */
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    @BindView(R.id.tvUpdate)
    public RichText tvUpdate;
    /**
     * link_app and version_app come from intent extras; tvGetApp_explorer may rewrite link_app by
     * adding a scheme.
     */
    private String link_app, version_app, updatetext;
    private ClsSharedPreference sharedPreferences;
    private ProgressDialog mProgressDialog;
    private Context contInst;

    /**
     * Builds a view intent for the APK at path/filename. On N and later it passes a FileProvider
     * content URI with a read grant, because plain file URIs cannot be shared there. Earlier
     * releases get a file URI directly.
     */
    private void doInstall(String path, String filename) {
        Intent intent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(path + "/" + filename);
            // Get URI of file
            Uri uri = FileProvider.getUriForFile(contInst, "garvidor.companyapp.talaoloum.provider", file);
            //Open file with user selected app

            intent = new Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


            intent.setDataAndType(uri,
                    "application/vnd.android.package-archive");
        } else {
            intent = new Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


            intent.setDataAndType(Uri.fromFile(new File(path + "/" + filename)),
                    "application/vnd.android.package-archive");
        }
        contInst.startActivity(intent);
    }





    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the scale animation, then closes this screen and the Act_Main instance too.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        finish();
        Act_Main.getInstance().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_app);
        // Full width but content height, so the activity looks like a dialog; touching outside it
        // does not close it.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setFinishOnTouchOutside(false);
        // Must run before tvUpdate is used below; until then the field is null.
        ButterKnife.bind(this);

        contInst = this;
        link_app = getIntent().getStringExtra("link_app");
        version_app = getIntent().getStringExtra("version_app");
        sharedPreferences = new ClsSharedPreference(contInst);
        updatetext = sharedPreferences.getVERSION_TEXT();
        tvUpdate.setRichText(updatetext, new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imgList, int position) {
                // Copied into an ArrayList because putStringArrayListExtra needs one; that is why
                // the cast further down succeeds.
                List<String> Images = new ArrayList<String>();
                for (int i = 0; i < imgList.size(); i++) {
                    Images.add(imgList.get(i));
                }
                // Entries marked "ThisIsVideo" open the video player with the marker removed, so
                // "ThisIsVideoclip.mp4" becomes "clip.mp4". Other entries open the picture viewer
                // with the whole list, its size and the tapped position.
                if (imgList.get(position).contains("ThisIsVideo")) {
                    Intent i = new Intent(contInst, Act_VideoPlayer.class);
                    i.putExtra("file_name", imgList.get(position).replace("ThisIsVideo", ""));
                    i.putExtra("type", "online");
                    startActivity(i);
                } else {
                    Intent i = new Intent(contInst, Act_ShowPic_adpter.class);
                    i.putExtra("img_count", imgList.size());
                    i.putExtra("img_position", position);

                    i.putStringArrayListExtra("img_url", (ArrayList<String>) Images);

                    startActivity(i);
                }
            }
        });
        String[] PERMISSIONS = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.REQUEST_INSTALL_PACKAGES,
        };

        // Asks with request code 1 only if at least one permission is missing; below M,
        // hasPermissions reports true, so no request is made.
        if (!Dialog_UpdateApp.hasPermissions(Dialog_UpdateApp.this, PERMISSIONS)) {

            ActivityCompat.requestPermissions(Dialog_UpdateApp.this, PERMISSIONS, 1);
        }
        // Portrait is locked only on releases before O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_DOWNLOAD_PROGRESS: //we set this to 0
                // Created and shown here; onProgressUpdate later writes to mProgressDialog, so it
                // must exist before any progress arrives.
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage("در حال دانلود ...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // Not cancelable, so the user cannot close it mid-download.
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                return mProgressDialog;
            default:
                return null;
        }
    }

    @OnClick({R.id.tvGetApp})
    public void tvGetApp() {
        // Passes link_app as the single URL element that doInBackground reads.
        new DownloadFileAsync().execute(new String[]{link_app});
    }

    @OnClick({R.id.tvGetApp_explorer})
    public void tvGetApp_explorer() {
        if (!link_app.startsWith("http://") && !link_app.startsWith("https://"))
            link_app = "http://" + link_app;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(link_app));
        startActivity(i);
        // Finishes this screen only; Act_Main stays open.
        finish();
    }

    @OnClick({R.id.tvNotdl})
    public void tvNotdl() {

        // Declining closes both this prompt and the Act_Main instance.
        finish();
        Act_Main.getInstance().finish();
    }

    /**
     * Raw AsyncTask. Its params are a String[] holding the URL, its progress values are a String[]
     * of percents, and its result is null on success or the caught Exception.
     */
    public class DownloadFileAsync extends AsyncTask {

        @Override
        public void onPostExecute(Object result) {
            // Goes through dismissDialog so the activity's managed-dialog record for this id stays
            // consistent with showDialog.
            dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
            // doInBackground has asked to install the package; a failed download is told here
            if (result != null) Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showDialog(DIALOG_DOWNLOAD_PROGRESS);
        }

        @Override
        public void onProgressUpdate(Object[] values) {
            // publishProgress always passes a String[], so the cast holds and prog[0] parses as an
            // int from 0 to 100.
            String[] prog = (String[]) values;
            Log.d("ANDRO_ASYNC", prog[0]);
            mProgressDialog.setProgress(Integer.parseInt(prog[0]));
        }

        @Override
        public Object doInBackground(Object[] aurl) {
            int count;
            String[] my_url = (String[]) aurl;

            try {
                URL url = new URL(my_url[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();

                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int lenghtOfFile = conexion.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

                // download the file
                String path = Global.getProviderFindFile().getPathEnviroment().toString();

                // The folder comes from Global's provider; mkdirs creates it if needed.
                File appFolder = new File(path);
                appFolder.mkdirs();

                File difFile = new File(appFolder, "talaoloum.apk");
                // Any earlier download at this name is removed before writing.
                if (difFile.exists())
                    difFile.delete();
                // Try-with-resources closes both streams even if reading fails, and it does so
                // before the installer is pointed at the file.
                try (FileOutputStream output = new FileOutputStream(difFile);
                     InputStream input = conexion.getInputStream()) {

                    byte data[] = new byte[1024];
                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        if (lenghtOfFile > 0)
                            publishProgress(new String[]{"" + (int) ((total * 100) / lenghtOfFile)});
                        output.write(data, 0, count);
                    }

                    output.flush();
                }
                Act_Main.getInstance().finish();

                // Same file that was just written, rebuilt from path plus the fixed name.
                String newpath = path + "/talaoloum.apk";
                File toInstall = new File(newpath);
                Intent intentInstall = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // setFlags replaces earlier flags, so on N and later only the read grant is
                    // set; below N only NEW_TASK is set.
                    intentInstall.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri uri = FileProvider.getUriForFile(contInst, "garvidor.companyapp.talaoloum.provider", toInstall);
                    intentInstall.setDataAndType(uri, "application/vnd.android.package-archive");
                } else {
                    Uri uri = Uri.fromFile(toInstall);
                    intentInstall.setDataAndType(uri, "application/vnd.android.package-archive");
                    intentInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivity(intentInstall);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                // Returned instead of thrown, so onPostExecute can show the server error toast; no
                // installer starts in this case.
                return e;
            }

            return null;

        }

    }

    /**
     * Returns false at the first permission not granted. Below M, or with a null context or null
     * array, it returns true, and an empty array also gives true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

}
