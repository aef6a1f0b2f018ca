/*
 * Shows one cooperation request: its header fields, an optional attached file, and a paged list of
 * reply messages. CooperationSinglePresenter is built from the injected retrofitInterface and
 * reports back through the CooperationListView and UnauthorizedView callbacks (showWait, Response,
 * removeWait, onFailure and the logout variants). current_paging, mHaveMoreDataToLoad and listinfo
 * are shared by initi_list, the endless-scroll listener, showWait and Response, so page 1 always
 * means a full reload and later pages append. The file row opens an image viewer, a video player
 * or a voice dialog; a running PlayerService first raises a confirmation dialog. The static
 * handle* methods call back into that flow.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request.single;


import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import app.clicks.ClickDispatcher;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.Model.CooperationListApi;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.Model.CooperationSingleApi;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.single.setAnswer.SetAnswerActivity;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Every presenter callback changes which of rlLoading, rlMain, rlRetry and rlNoWifi is visible, so
 * only one of these states shows at a time.
 */
public class Act_CooperationSingle extends AppCompatActivity implements CooperationListView, UnauthorizedView {
    private Adapter_CooperationSingle adapter;
    private CooperationSinglePresenter presenter;
    private Context continst;
    @BindView(R.id.clFileContainer)
    public View clFileContainer;
    /**
     * This is the 1-based number of the last requested message page. showWait and Response treat 1
     * as a full reload, which means the header is filled, the list is cleared and the full-screen
     * loader shows; higher values append.
     */
    private int current_paging = 1;
    @BindView(R.id.cl_add_conversation)
    public View cl_add_conversation;
    private boolean first_loading = true;
    private Global.RtlGridLayoutManager mLayoutManager;
    /**
     * This flag gates the endless scroll. It is cleared before each page request, so repeated
     * scroll events during a load do not request the same page twice, and Response sets it again
     * only when a full page came back.
     */
    private boolean mHaveMoreDataToLoad = false;
    @Inject
    public RetrofitApiInterface retrofitInterface;
    @BindView(R.id.ivIconTypeFile)
    public ImageView ivIconTypeFile;
    /**
     * Only this list instance is handed to the adapter, and Response changes it in place instead
     * of replacing it.
     */
    private List<CooperationSingleApi.Message> listinfo;
    private String message_btn;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    private ClsSharedPreference sharedPreference;
    @BindView(R.id.tvCreatedAt)
    public TextView tvCreatedAt;
    @BindView(R.id.tvDes)
    public TextView tvDes;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tvPlay)
    public TextView tvPlay;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    @BindView(R.id.tvTimeFile)
    public TextView tvTimeFile;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvTypeFile)
    public TextView tvTypeFile;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.vFile)
    public View vFile;
    /**
     * The value comes from the response config and stays null until a config arrives. A value of 0
     * makes the add button show message_btn instead of opening the answer screen, and -1 hides the
     * button.
     */
    private Integer status_btn;
    private int cooperation_id;
    /**
     * Only showdialog assigns this field. confirmStopPlayer and dismissShowdialog dereference it,
     * so they depend on that dialog having been created first.
     */
    private Dialog_Custom Dialog_CustomeInst;

    /**
     * The attachment row is shown only when the file has a non-empty path. The file type picks the
     * icon and the labels. The duration label is hidden whenever findTimeFile returns an empty
     * string: type 2 with time "03:20" shows a prefixed duration, while type 0 gives "" and the
     * label goes GONE.
     */
    private void checkFile(CooperationListApi.CooperationData cooperationData) {
        if (cooperationData.getFile() != null && cooperationData.getFile().getPath() != null && cooperationData.getFile().getPath().length() > 0) {
            this.clFileContainer.setVisibility(View.VISIBLE);
            this.vFile.setVisibility(View.VISIBLE);
            this.ivIconTypeFile.setImageDrawable(findIcon(cooperationData.getFile().getType()));
            this.tvTypeFile.setText(findNameType(cooperationData.getFile().getType()));
            this.tvPlay.setText(findNameBtn(cooperationData.getFile().getType()));
            this.tvTimeFile.setText(findTimeFile(cooperationData.getFile().getType(), cooperationData.getFile().getTime()));
            if (this.tvTimeFile.getText().length() == 0) {
                this.tvTimeFile.setVisibility(View.GONE);
            } else {
                this.tvTimeFile.setVisibility(View.VISIBLE);
            }
            this.tvPlay.setOnClickListener(new CooperationSingleClickListener(this, cooperationData, 0));
            return;
        }
        this.clFileContainer.setVisibility(View.GONE);
        this.vFile.setVisibility(View.GONE);
    }

    /**
     * This must run before initi_list and Response, which use mLayoutManager, listinfo and
     * adapter. A grid with span count 1 in vertical orientation gives a single column.
     */
    private void create_adapter() {
        this.adapter = new Adapter_CooperationSingle(this.continst);
        this.listinfo = new ArrayList<>();
        this.adapter.setData(this.listinfo);
        this.mLayoutManager = new Global.RtlGridLayoutManager(this.continst, 1, RecyclerView.VERTICAL, false);
        this.rvList.setHasFixedSize(true);
        this.rvList.setNestedScrollingEnabled(true);
        this.rvList.setLayoutManager(this.mLayoutManager);
        this.rvList.setAdapter(this.adapter);
    }

    // Entry points used by the click listener classes
    public static void handleShowdialogConfirm(Act_CooperationSingle activity, CooperationListApi.CooperationData cooperationData, View view) {
        activity.confirmStopPlayer(cooperationData, view);
    }

    public static void handleFileClick(Act_CooperationSingle activity, CooperationListApi.CooperationData cooperationData, View view) {
        activity.openFile(cooperationData, view);
    }

    /**
     * The type codes are 0 for image, 1 for video and 2 for voice. Any other value falls back to
     * the ic_quiz drawable, and the name helpers return "" for it, which leaves those labels
     * blank.
     */
    private Drawable findIcon(int type) {
        if (type == 0) {
            return getResources().getDrawable(R.drawable.ic_image);
        }
        if (type == 1) {
            return getResources().getDrawable(R.drawable.ic_cinema);
        }
        if (type == 2) {
            return getResources().getDrawable(R.drawable.ic_voice_file);
        }
        return getResources().getDrawable(R.drawable.ic_quiz);
    }

    private String findNameBtn(int type) {
        if (type == 0) {
            return "نمایش فایل";
        }
        if (type == 1) {
            return "پخش فایل";
        }
        if (type == 2) {
            return "پخش فایل";
        }
        return "";
    }

    private String findNameType(int type) {
        if (type == 0) {
            return "فایل تصویری";
        }
        if (type == 1) {
            return "فایل ویدئویی";
        }
        if (type == 2) {
            return "فایل صوتی";
        }
        return "";
    }

    /**
     * Only video (1) and voice (2) get a duration text. The time string is appended exactly as the
     * server sent it.
     */
    private String findTimeFile(int type, String time) {
        return (type == 1 || type == 2) ? "مدت: " + time : "";
    }

    public static void handleShowdialogCancel(Act_CooperationSingle activity, View view) {
        activity.dismissShowdialog(view);
    }

    /**
     * This resets paging state and requests page 1 for cooperation_id using the stored token and
     * uuid. When there is no connection it only shows rlNoWifi: no request is sent and no scroll
     * listener is attached. The retry buttons call it again, which restarts from page 1.
     */
    private void initi_list() {
        if (Global.NetworkConnection()) {
            this.current_paging = 1;
            this.mHaveMoreDataToLoad = false;
            this.first_loading = true;
            this.presenter.Get_List(this.sharedPreference.get_api_token(),
                    this.sharedPreference.get_uuid(),
                    this.cooperation_id, 1, 0);
            // a retry replaces the listener of the earlier load
            this.rvList.clearOnScrollListeners();
            this.rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(this.mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    if (Act_CooperationSingle.this.mHaveMoreDataToLoad) {
                        Act_CooperationSingle.this.mHaveMoreDataToLoad = false;
                        Act_CooperationSingle.this.current_paging++;
                        Act_CooperationSingle.this.presenter.Get_List(Act_CooperationSingle.this.sharedPreference.get_api_token(),
                                Act_CooperationSingle.this.sharedPreference.get_uuid(),
                                Act_CooperationSingle.this.cooperation_id,
                                Act_CooperationSingle.this.current_paging, 0);
                    }
                }
            });
            return;
        }
        this.rlNoWifi.setVisibility(View.VISIBLE);
    }

    /**
     * This compares the class name against every running service reported by ActivityManager, with
     * no count limit, and returns true on the first match.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        for (ActivityManager.RunningServiceInfo service : ((ActivityManager) this.continst.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * An image is passed to the viewer as its raw path, while video and voice paths are prefixed
     * with get_file_url. Any other type does nothing. For voice, the link is written to shared
     * preferences before Dialog_Play_Voice starts, rather than being put in the intent.
     */
    private void openFile(CooperationListApi.CooperationData cooperationData, View view) {
        if (cooperationData.getFile().getType() == 0) {
            ArrayList<String> imageUrls = new ArrayList<>();
            imageUrls.add(cooperationData.getFile().getPath());
            Intent intent = new Intent(this.continst, Act_ShowPic_adpter.class);
            intent.putExtra("img_count", 1);
            intent.putExtra("img_position", 1);
            intent.putStringArrayListExtra("img_url", imageUrls);
            this.continst.startActivity(intent);
        } else if (cooperationData.getFile().getType() == 1) {
            Intent intent = new Intent(this.continst, Act_VideoPlayer.class);
            intent.putExtra("file_name", this.sharedPreference.get_file_url() + cooperationData.getFile().getPath());
            intent.putExtra("type", "online");
            this.continst.startActivity(intent);
        } else if (cooperationData.getFile().getType() == 2) {
            // When PlayerService is already running, the user is asked to close it before a second
            // playback starts.
            if (isMyServiceRunning(PlayerService.class)) {
                showdialog(cooperationData);
            } else {
                Intent intent = new Intent(this.continst, Dialog_Play_Voice.class);
                this.sharedPreference.setLinkVoiceComment(this.sharedPreference.get_file_url() + cooperationData.getFile().getPath());
                this.continst.startActivity(intent);
            }
        }
    }

    /**
     * The dialog is dismissed first. The stop action is sent to PlayerService through
     * startService, and the voice dialog then opens with this file's link. If the service has
     * already stopped by then, nothing opens.
     */
    private void confirmStopPlayer(CooperationListApi.CooperationData cooperationData, View view) {
        this.Dialog_CustomeInst.dismiss();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent intent = new Intent(this.continst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.stopservicep");
            this.continst.startService(intent);
            Intent voiceIntent = new Intent(this.continst, Dialog_Play_Voice.class);
            this.sharedPreference.setLinkVoiceComment(this.sharedPreference.get_file_url() + cooperationData.getFile().getPath());
            this.continst.startActivity(voiceIntent);
        }
    }

    private void dismissShowdialog(View view) {
        this.Dialog_CustomeInst.dismiss();
    }

    /**
     * A new dialog is built on each call and replaces the field. The listener carries data, so the
     * confirmation knows which file to play once the player is closed.
     */
    private void showdialog(CooperationListApi.CooperationData data) {
        this.Dialog_CustomeInst = new Dialog_Custom(this.continst, new CooperationSingleClickListener(this, data, 1), new ClickDispatcher(this, 4));
        this.Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        this.Dialog_CustomeInst.setOkText("بلی");
        this.Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        this.Dialog_CustomeInst.setCancelText("فعلا نه");
        this.Dialog_CustomeInst.show();
    }

    @OnClick({R.id.llBack})
    public void Back() {
        finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change data) {
        // SetLogOut, which sent the logout, has already ended the session and restarted the app
        if (isFinishing()) {
            Toast.makeText(this.continst, "خارج شدید", Toast.LENGTH_SHORT).show();
            return;
        }
        this.sharedPreference.logoutUser();
        Intent i = new Intent(this.continst, Splash.class);
        // The session is cleared and the app restarts at Splash with no back stack.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.continst.startActivity(i);
        Toast.makeText(this.continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * A missing config leaves the button state unchanged. A status of null, 0 or 1 shows the add
     * button and -1 hides it; any other value leaves its visibility as it was.
     */
    @Override
    public void Response(CooperationSingleApi cooperationSingleApi) {
        if (cooperationSingleApi.getConfig() != null) {
            status_btn = cooperationSingleApi.getConfig().getStatus_btn();
            message_btn = cooperationSingleApi.getConfig().getMessage_btn();
            if (status_btn == null || status_btn == 1 || status_btn == 0) {
                cl_add_conversation.setVisibility(View.VISIBLE);
            } else if (status_btn == -1) {
                cl_add_conversation.setVisibility(View.GONE);
            }
        }
        // The header is filled only for page 1, because later pages return the same cooperation
        // and would only overwrite it.
        if (this.current_paging == 1) {
            this.tvCreatedAt.setText(cooperationSingleApi.getCooperation().getCreated_at());
            this.tvTitle.setText(cooperationSingleApi.getCooperation().getTitle());
            this.tvDes.setText(cooperationSingleApi.getCooperation().getDescription());
            this.tvStatus.setText(cooperationSingleApi.getCooperation().getStatus_text());
            // Color.parseColor throws on a malformed color string. The exception is caught here,
            // so the status text keeps its previous color and the rest of the response is still
            // applied.
            try {
                this.tvStatus.setTextColor(Color.parseColor(cooperationSingleApi.getCooperation().getStatus_color()));
            } catch (Exception e) {
            }
            checkFile(cooperationSingleApi.getCooperation());
            // page 1 starts the messages again, as after a retry
            this.listinfo.clear();
        }
        // Later pages accumulate, so listinfo holds all messages loaded so far.
        this.listinfo.addAll(cooperationSingleApi.getMessages());
        this.adapter.setData(this.listinfo);
        if (this.listinfo.size() == 0) {
            this.tvNoitem.setVisibility(View.VISIBLE);
            this.tvNoitem.setText("پاسخی وجود ندارد");
        } else {
            this.tvNoitem.setVisibility(View.GONE);
        }
        this.adapter.notifyDataSetChanged();
        // A full page means more messages may exist. With perPage 10, 10 messages set the flag and
        // 7 clear it. When the total is an exact multiple of perPage, one more request returns 0
        // messages and clears the flag.
        this.mHaveMoreDataToLoad = cooperationSingleApi.getMessages().size() == cooperationSingleApi.getMeta().getPerPage();
    }

    /**
     * The logout request is sent, but the session is cleared and Splash is started without waiting
     * for the reply. finish() then makes isFinishing() true, which the logout callbacks check.
     */
    @Override
    public void SetLogOut() {
        this.presenter.Logout(this.sharedPreference.get_uuid(), this.sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        this.sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * The base context is wrapped with ViewPump so that layout inflation in this activity goes
     * through ViewPump.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    /**
     * The order matters. Views are bound before any setText call, and injection fills
     * retrofitInterface before the presenter receives it. create_adapter must come before
     * initi_list. A missing extra gives cooperation_id 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_single);
        this.continst = this;
        ButterKnife.bind(this);
        this.sharedPreference = new ClsSharedPreference(this.continst);
        this.tv_title.setText("جزئیات درخواست ها");
        this.cooperation_id = getIntent().getIntExtra("cooperation_id", 0);
        ((Global) getApplication()).getGitHubComponent().inject_cooperationSingle(this);
        this.presenter = new CooperationSinglePresenter(this.retrofitInterface, this, this);
        create_adapter();
        initi_list();
    }

    /**
     * A failure on any page shows rlRetry. The retry buttons call initi_list, so even a failed
     * later page reloads from page 1.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(this.continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        this.rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * This matches Responce_logout: a failed logout request still ends the local session unless
     * SetLogOut has already done so.
     */
    @Override
    public void onFailure_logout(String message) {
        // SetLogOut, which sent the logout, has already ended the session and restarted the app
        if (isFinishing()) {
            Toast.makeText(this.continst, "خارج شدید", Toast.LENGTH_SHORT).show();
            return;
        }
        this.sharedPreference.logoutUser();
        Intent i = new Intent(this.continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.continst.startActivity(i);
        Toast.makeText(this.continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(CooperationSingleApi cooperationSingleApi) {
        Toast.makeText(this.continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        this.rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * This handles a server-side logout failure in the same way, so the user ends up logged out
     * whatever the outcome.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        // SetLogOut, which sent the logout, has already ended the session and restarted the app
        if (isFinishing()) {
            Toast.makeText(this.continst, "خارج شدید", Toast.LENGTH_SHORT).show();
            return;
        }
        this.sharedPreference.logoutUser();
        Intent i = new Intent(this.continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.continst.startActivity(i);
        Toast.makeText(this.continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * The main content is restored, and every overlay is hidden, including the small bottom loader
     * used for later pages.
     */
    @Override
    public void removeWait() {
        this.rlLoading.setVisibility(View.GONE);
        this.rlNoWifi.setVisibility(View.GONE);
        this.rlMain.setVisibility(View.VISIBLE);
        this.rlRetry.setVisibility(View.GONE);
        this.pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_logout() {
    }

    /**
     * Page 1 replaces the content with the full-screen loader. Later pages keep the list visible
     * and show only pv_loadingbt below it.
     */
    @Override
    public void showWait() {
        this.rlNoWifi.setVisibility(View.GONE);
        this.rlRetry.setVisibility(View.GONE);
        if (this.current_paging == 1) {
            this.rlMain.setVisibility(View.GONE);
            this.rlLoading.setVisibility(View.VISIBLE);
            this.pv_loadingbt.setVisibility(View.GONE);
            return;
        }
        this.rlMain.setVisibility(View.VISIBLE);
        this.pv_loadingbt.setVisibility(View.VISIBLE);
        this.rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.btnRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }


    /**
     * A status_btn of 0 only shows the server's message_btn. A null or any other value opens
     * SetAnswerActivity for the same cooperation_id; for -1 the button is already hidden.
     */
    @OnClick({R.id.cl_add_conversation})
    public void tv_add_conversation() {
        if (this.status_btn != null && this.status_btn == 0) {
            Toast.makeText(this.continst, this.message_btn, Toast.LENGTH_SHORT).show();
        } else {
            startActivity(new Intent(this.continst, SetAnswerActivity.class).putExtra("cooperation_id", this.cooperation_id));
        }
    }
}
