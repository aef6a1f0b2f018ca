/*
 * Collects a cooperation request (name, mobile, title, description, a dial code picked from a
 * searchable country spinner, and an optional file) and sends it through
 * CooperationRequestPresenter. On submit, validation checks the fields in order. With no file, it
 * sends the request at once. With a file, it uploads the file first, and onUploaded then sends the
 * request carrying the returned file id. The presenter reports back through the
 * CooperationRequestView callbacks below: wait states, upload percent, and success or failure. The
 * static uploadingFile flag and the uriFile field are the shared state that back, pick, delete and
 * submit all check.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Cooperation_Request.Model.CooperationRequestApi;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Adapter.CountriesListAdapter;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Country;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.custom_view.SearchableSpinner;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.FileUtils;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Serves as the view side of the presenter pairing: the presenter is given this instance and
 * answers through the view callbacks. The activity also listens to the spinner so the dial code
 * follows the current selection.
 */
public class CooperationRequestActivity extends AppCompatActivity implements CooperationRequestView,
        AdapterView.OnItemSelectedListener {
    @BindView(R.id.edtName)
    public EditText edtName;
    @BindView(R.id.edtTitle)
    public EditText edtTitle;
    @BindView(R.id.edtMobileNum)
    public EditText edtMobileNum;
    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;
    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;
    @BindView(R.id.iv_media_question)
    public ImageView iv_media;
    @BindView(R.id.rlBgUpload)
    public RelativeLayout rlBgUpload;
    @BindView(R.id.tv_warn_upload_file_question)
    public TextView tv_warn_upload;
    @BindView(R.id.et_description)
    public EditText et_description;
    @BindView(R.id.tv_size_file)
    public TextView tv_size_file;
    @BindView(R.id.delete_file)
    public TextView delete_file;
    @BindView(R.id.cl_file)
    public View cl_file;
    @BindView(R.id.countrySelector)
    public SearchableSpinner spinner;
    @BindView(R.id.tvCode)
    public TextView tvCode;
    @BindView(R.id.progressView_horizontal)
    public ProgressBar progressView_horizontal;
    @BindView(R.id.tvCooperationText)
    public RichText tvCooperationText;

    /**
     * Filled by the component call in onCreate; it must be set before the presenter is built,
     * because the presenter receives it at construction.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    /**
     * Static, so the flag is shared by every instance of this screen and outlives one of them.
     * showWait_upload sets it true; removeWait_upload, cancelUpload and onDestroy set it false. It
     * decides whether back, file picking and the delete link act directly or go through the cancel
     * dialog.
     */
    public static boolean uploadingFile = false;
    /**
     * Server id of the uploaded file; it is empty when the form is sent without an attachment, and
     * onUploaded fills it from the upload response.
     */
    private String file_uuid;
    private ClsSharedPreference sharedPreference;
    private CooperationRequestPresenter presenter;
    private Dialog_Custom Dialog_CustomeInst;
    private Animation animationGoTop;
    private Animation animationGoBottom;
    private Context continst;
    /**
     * Dial code of the current spinner selection, written only by onItemSelected; validation reads
     * it, so it holds a value only once a country has been selected.
     */
    private String counteryCode;
    /**
     * Snapshots taken in validation. onUploaded reuses name and mobile as they were at submit time
     * but re-reads title and description from the fields.
     */
    private String name, title, mobile;
    private CountriesListAdapter adapter;
    private String description;
    /**
     * Request code matched in onActivityResult; it differs from the permission codes 1 to 3, which
     * arrive in onRequestPermissionsResult instead.
     */
    private static final int FILE_SELECT_CODE = 0;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so the ViewPump interceptors apply to every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.ivBack)
    public void iv_back() {
        // While an upload runs, leaving needs confirmation, and the dialog's OK path cancels the
        // upload before finishing.
        if (uploadingFile) {
            showdialog();
        } else {
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }
    }

    private void showdialog() {
        // The first lambda is the OK action and the second the cancel action; both dismiss the
        // dialog through this field, which is why the instance is kept here and not in a local.
        Dialog_CustomeInst = new Dialog_Custom(continst,
                view -> {
                    Dialog_CustomeInst.dismiss();
                    cancelUpload();
                    finish();
                    overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
                },
                view -> {
                    Dialog_CustomeInst.dismiss();
                });
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

    @OnClick(R.id.rlSubmit)
    public void rlSubmit() {

        validation();
    }

    @OnClick(R.id.cl_file)
    public void IvClicked() {
        TypeQuestion();
    }

    /**
     * Reads all four fields and shows a toast only for the first empty one, in the order name,
     * mobile, title, description, dial code. With a file chosen and no upload running, it starts
     * the upload, and the request goes out later from onUploaded. With no file, it sends the
     * request now with an empty file id. Either call is made only if Global.NetworkConnection
     * passes.
     */
    private void validation() {
        title = edtTitle.getText().toString();
        description = et_description.getText().toString();
        name = edtName.getText().toString();
        mobile = edtMobileNum.getText().toString();
        if (name.length() == 0) {
            Toast.makeText(continst, "لطفا نام خود را وارد نمایید", Toast.LENGTH_SHORT).show();
        } else if (edtMobileNum.length() == 0) {
            Toast.makeText(continst, "لطفا شماره خود را وارد نمایید", Toast.LENGTH_SHORT).show();
        } else if (title.length() == 0) {
            Toast.makeText(continst, "لطفا عنوان خود را وارد نمایید", Toast.LENGTH_SHORT).show();
        } else if (description.length() == 0) {
            Toast.makeText(continst, "لطفا توضیحات خود را وارد نمایید", Toast.LENGTH_SHORT).show();
        } else if (counteryCode.length() == 0) {
            Toast.makeText(continst, "لطفا کد کشور خود را وارد نمایید", Toast.LENGTH_SHORT).show();
        } else {
            if (uriFile != null) {
                if (!uploadingFile) {
                    if (uriFile != null) {
                        if (Global.NetworkConnection()) {
                            // The stored content URI is resolved to a File here, using the
                            // application-wide context, at submit time rather than when the file
                            // was picked.
                            File file = FileUtils.getFile(Global.context, uriFile);
                            presenter.uploadFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), file, 0);
                        } else {
                            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(continst, "آپلود فایل (اختیاری)", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(continst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Cleared so that an id left over from an earlier upload is not sent with this
                // attachment-free request.
                file_uuid = "";
                if (Global.NetworkConnection()) {
                    presenter.cooperationRequest(sharedPreference.get_uuid()
                            , sharedPreference.get_api_token(), name, counteryCode, mobile, title, description, file_uuid, 0);
                } else {
                    Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();

                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_request);
        ((Global) getApplication()).getGitHubComponent().inject_cooperation_request(this);
        ButterKnife.bind(this);

        // The activity itself is the context used for toasts, dialogs and preferences throughout.
        continst = this;
        tv_title.setText("همکاری با ما");
        sharedPreference = new ClsSharedPreference(continst);
        presenter = new CooperationRequestPresenter(retrofitApi, CooperationRequestActivity.this);

        // The explanatory text comes from shared preferences rather than a resource, and RichText
        // renders it.
        tvCooperationText.setRichText(sharedPreference.getCooperationRequestText(), continst);

        // Slides from 120 pixels below back into place over 500 ms; animationGoBottom is the
        // reverse movement and is used in cancelUpload.
        animationGoTop = new TranslateAnimation(0, 0, 120, 0);
        animationGoTop.setDuration(500);


        animationGoBottom = new TranslateAnimation(0, 0, 0, 120);
        animationGoBottom.setDuration(500);

        // Registers the spinner listener and fills the countries, so selections reach
        // onItemSelected and set counteryCode.
        setupSpinner();

    }

    @Override
    public void onDestroy() {
        // no answer reaches the closed form; an upload it ran is cancelled with it
        presenter.onDestroy();
        // Resetting the static flag keeps a stale true from carrying over to the next instance of
        // this screen.
        uploadingFile = false;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (uploadingFile) {
            showdialog();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Content URI of the picked attachment, where null means no attachment. onActivityResult sets
     * it; deletefile and cancelUpload clear it.
     */
    private Uri uriFile = null;


    /**
     * Picking is blocked while an upload runs, so the URI being uploaded cannot be swapped
     * mid-transfer.
     */
    private void TypeQuestion() {
        if (!uploadingFile) {
            showFileChooser();
        } else {
            Toast.makeText(continst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * These codes route the answers in onRequestPermissionsResult, so the three values must stay
     * distinct.
     */
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 2;
    private static final int PERMISSION_REQUEST_PARTIAL_WAKE_LOCK = 3;

    private boolean checkPermissionWakeLock() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionWakeLock() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WAKE_LOCK}, PERMISSION_REQUEST_PARTIAL_WAKE_LOCK);
    }

    private boolean checkPermissionWriteEx() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    private boolean checkPermissionReadEx() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    /**
     * Checks permissions one at a time: wake lock, then read, then write. Only the first missing
     * one is requested, and the chooser does not open in that pass, so the user has to tap again
     * after granting. With all three granted and a connection, a chooser for any openable file
     * type opens.
     */
    private void showFileChooser() {
        if (checkPermissionWakeLock()) {
            if (checkPermissionReadEx()) {
                if (checkPermissionWriteEx()) {
                    if (Global.NetworkConnection()) {
                        Intent target = new Intent(Intent.ACTION_GET_CONTENT);
                        target.setType("*/*");
                        target.addCategory(Intent.CATEGORY_OPENABLE);
                        // Create the chooser Intent
                        Intent intent = Intent.createChooser(
                                target, "فایلی را انتخاب کنید");
                        try {
                            startActivityForResult(intent, FILE_SELECT_CODE);
                        } catch (ActivityNotFoundException e) {
                            Snackbar.make(findViewById(R.id.root), "لطفا یک نرم افزار مدیریت فایل نصب کنید.", Snackbar.LENGTH_SHORT).show();
                        }
                    } else {
                        Snackbar.make(findViewById(R.id.root), "اینترنت خود را چک کنید!", Snackbar.LENGTH_SHORT).show();
                    }

                } else {
                    requestPermissionWriteEx();
                }
            } else {
                requestPermissionReadEx();
            }
        } else {
            requestPermissionWakeLock();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled picks and any other result code are ignored, and the current attachment is left
        // as it was.
        if (resultCode == RESULT_OK) {

            // The URI of the selected file
            final Uri uri;
            switch (requestCode) {
                case FILE_SELECT_CODE:
                    try {
                        String fileName = "";
                        ContentResolver cR = getContentResolver();
                        if (data != null) {

                            if (data.getData() != null) {
                                uri = data.getData();
                            } else {
                                Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT).show();

                                return;
                            }
                            // The previous attachment is dropped before the new one is checked.
                            // deletefile also calls presenter.onDestroy, so a new pick clears the
                            // old choice even if the type check below then rejects the file.
                            uriFile = null;
                            tv_warn_upload.setText("فایل خود را وارد نمایید");

                            deletefile();
                            // A null MIME type from the resolver counts as an unsupported format
                            // and leaves no attachment selected.
                            String type = cR.getType(uri);
                            if (type != null) {
                                // Tries getPath2, then getPath, then getFile, moving on whenever
                                // the result reports length 0. A missing path also has length 0,
                                // so a really empty file falls through all three. The "" + prefix
                                // turns a null path into the text "null" rather than passing null
                                // to File.
                                File file = new File("" + FileUtils.getPath2(continst, uri));

                                if (file.length() == 0) {
                                    file = new File("" + FileUtils.getPath(continst, uri));
                                }
                                if (file.length() == 0) {
                                    file = FileUtils.getFile(continst, uri);
                                }
                                fileName = file.getName();
                                // The size is used only in the label shown under the file name.
                                long size = file.length();
                                // The URI is kept, not the resolved File; validation resolves it
                                // again with FileUtils.getFile on submit.
                                uriFile = uri;
                                iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_upload_new));
                                cl_file.setBackground(getResources().getDrawable(R.drawable.bg_yellow8));
                                delete_file.setVisibility(View.VISIBLE);
                                delete_file.setText(R.string.coop_delete_file);
                                tv_warn_upload.setText( fileName + "\n" + " حجم فایل : " + Global.humanReadableByteCount(size, false));
                                tv_warn_upload.setVisibility(View.VISIBLE);
                                tv_size_file.setVisibility(View.GONE);
                                iv_media.setVisibility(View.VISIBLE);
                                progressView_horizontal.setVisibility(View.GONE);


                            } else {
                                Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.error_format), Snackbar.LENGTH_SHORT).show();

                            }

                        } else {
                            Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT).show();

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(continst, "خطا در انتخاب فایل", Toast.LENGTH_SHORT).show();

                    }

                    break;
            }
        }
    }

    @OnClick(R.id.ivCancel_upload)
    public void onClickIvCancel_upload(View view) {
        dialogCancelUpload();
    }

    private void dialogCancelUpload() {
        Dialog_CustomeInst = new Dialog_Custom(continst,
                view -> {
                    Dialog_CustomeInst.dismiss();
                    cancelUpload();
                },
                view -> {
                    Dialog_CustomeInst.dismiss();
                });
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

    /**
     * Stops the presenter's work, clears the flag and the URI, and returns the upload area to its
     * empty look, so the next submit sends no file unless one is picked again.
     */
    private void cancelUpload() {
        presenter.onDestroy();
        uploadingFile = false;
        uriFile = null;
        rl_upload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
        progressView_horizontal.setVisibility(View.GONE);
        iv_media.setVisibility(View.VISIBLE);
        tv_warn_upload.setVisibility(View.VISIBLE);
        delete_file.setVisibility(View.GONE);

        tv_warn_upload.setText("آپلود فایل (اختیاری)");

        iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_upload_new));

        cl_file.setBackground(getResources().getDrawable(R.drawable.bg_white8));
    }


    @Override
    public void onSuccess(CooperationRequestApi cooperationRequestApi) {
        Toast.makeText(continst, "" + cooperationRequestApi.getMessage(), Toast.LENGTH_SHORT).show();
        cooperationRequestApi.isStatus();

    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(CooperationRequestApi body) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * showWait and removeWait swap the loading indicator and the submit label for the request call
     * only; upload progress is shown on the separate horizontal bar.
     */
    @Override
    public void removeWait() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        AVLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFinish() {
        pv_uploadImage.setProgress(100);
    }

    @Override
    public void onFailure_upload(String appErrorMessage) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The bar is reset so no partial progress stays visible after a failed upload.
        progressView_horizontal.setProgress(0);

    }

    @Override
    public void onServerFailure_upload(Ser_Upload_File body) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        progressView_horizontal.setProgress(0);
    }

    @Override
    public void removeWait_upload() {
        // Only the flag is cleared here; the visible state is set by onUploaded, the failure
        // callbacks or cancelUpload.
        uploadingFile = false;
    }

    @Override
    public void showWait_upload() {
        Toast.makeText(continst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
        // Set before the view changes, so from here on back, picking and the delete link all take
        // the cancel-upload path.
        uploadingFile = true;

        progressView_horizontal.setVisibility(View.VISIBLE);
        progressView_horizontal.setProgress(0);
        iv_media.setVisibility(View.GONE);
        tv_warn_upload.setVisibility(View.GONE);
        delete_file.setVisibility(View.VISIBLE);
        // The delete link now serves as the cancel control; onClickdelete_file routes it to
        // dialogCancelUpload while the flag is set.
        delete_file.setText("لغو بارگذاری");
    }

    @OnClick(R.id.delete_file)
    public void onClickdelete_file(View view) {
        // One control with two meanings: with no upload running it removes the chosen file,
        // otherwise it offers to cancel the upload.
        if (!uploadingFile) {
            dialog_deleteFile();
        }
        else {
            dialogCancelUpload();
        }

    }

    private void dialog_deleteFile() {
        Dialog_CustomeInst = new Dialog_Custom(continst,
                view -> {
                    Dialog_CustomeInst.dismiss();
                    deletefile();
                },
                view -> {
                    Dialog_CustomeInst.dismiss();
                });
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("حذف فایل");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    /**
     * Resets the attachment view and the URI and calls presenter.onDestroy, but leaves
     * uploadingFile untouched, unlike cancelUpload. It also runs at the start of every new pick in
     * onActivityResult.
     */
    private void deletefile() {
        delete_file.setVisibility(View.GONE);
        tv_size_file.setVisibility(View.GONE);
        cl_file.setBackground(getResources().getDrawable(R.drawable.bg_white8));
        tv_warn_upload.setText("آپلود فایل (اختیاری)");
        iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_upload_new));
        uriFile = null;
        presenter.onDestroy();
    }

    @Override
    public void showWait_percent(int totalPercent) {
        // The value is passed to the bar unchanged.
        progressView_horizontal.setProgress(totalPercent);
    }

    /**
     * On a good status, stores the returned file id and sends the cooperation request right away,
     * so one submit tap leads to two calls in sequence. On a bad status, deletefile drops the
     * attachment, so a second submit sends the form without a file unless one is picked again.
     */
    @Override
    public void onUploaded(Ser_Upload_File response) {
        if (response.isStatus()) {
            file_uuid = response.getFile_uuid();
            title = edtTitle.getText().toString();
            description = et_description.getText().toString();
            iv_media.setVisibility(View.VISIBLE);
            iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_upload_success));
            progressView_horizontal.setVisibility(View.GONE);
            tv_warn_upload.setVisibility(View.VISIBLE);
            tv_warn_upload.setText("فایل با موفقیت بارگذاری شد");

            presenter.cooperationRequest(sharedPreference.get_uuid()
                    , sharedPreference.get_api_token(), name, counteryCode, mobile, title, description, file_uuid, 0);
        } else {
            progressView_horizontal.setProgress(0);
            Toast.makeText(continst, "خطا در اپلود فایل", Toast.LENGTH_SHORT).show();
            deletefile();
        }
        tv_size_file.setVisibility(View.GONE);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Each handled case assigns toast before its break, and the default returns early, so
        // toast is always assigned when show runs.
        Toast toast;
        switch (requestCode) {
            case PERMISSION_WRITE_REQUEST_CODE:
                // An empty result array, as when the request is interrupted, counts as a denial
                // here.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toast = Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT);

                } else {
                    toast = Toast.makeText(continst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT);
                }
                break;
            case PERMISSION_READ_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toast = Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT);
                } else {
                    toast = Toast.makeText(continst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT);

                }
                break;
            case PERMISSION_REQUEST_PARTIAL_WAKE_LOCK:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toast = Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT);
                } else {
                    toast = Toast.makeText(continst, "دسترسی WAKE_LOCK برای برنامه نیاز است", Toast.LENGTH_SHORT);

                }
                break;
            default:
                return;
        }
        toast.show();
    }

    /**
     * The listener is set before the adapter and the selection, so the initial selection reaches
     * onItemSelected. A result of -1 from getPositionForDeviceCountry means no match and leaves
     * the spinner's default position.
     */
    private void setupSpinner() {
        spinner.setOnItemSelectedListener(this);
        String[] codes = getResources().getStringArray(R.array.CountryCodes);
        List<Country> countries = getList(codes);
        adapter = new CountriesListAdapter(this, countries);
        spinner.setAdapter(adapter);
        int index = adapter.getPositionForDeviceCountry();
        if (index != -1) {
            spinner.setSelection(index);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The adapter maps the position to its dial code, and tvCode shows it with a "+" prefix; a
        // code of 44 would show as "+44".
        counteryCode = adapter.getCountryCode(position);

        tvCode.setText("+" + counteryCode);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * A locale with an empty language and the given region yields the country's name in the
     * device's default language; trim removes any surrounding spaces.
     */
    private String getCountryDisplayName(String twoLetterCountryCode) {
        return new Locale("", twoLetterCountryCode).getDisplayCountry().trim();
    }

    /**
     * Builds one Country per resource entry, in array order, with the raw entry as its value and a
     * localized name as its label.
     */
    private List<Country> getList(String[] codes) {
        List<Country> list = new ArrayList<>();
        ArrayList<String> listCC = new ArrayList<>(Arrays.asList(codes));
        for (int a = 0; a < listCC.size(); a++) {
            Country country = new Country();
            country.setValue(listCC.get(a));
            country.setName(getNameCountry(listCC.get(a)));
            list.add(country);

        }
        return list;
    }

    /**
     * Each entry is split on commas and its second field is taken as the region; an entry whose
     * second field is " US" gives "US", and then that country's display name. An entry with no
     * comma throws ArrayIndexOutOfBoundsException.
     */
    private String getNameCountry(String data) {
        return getCountryDisplayName((data.split(",")[1].trim()));
    }
}
