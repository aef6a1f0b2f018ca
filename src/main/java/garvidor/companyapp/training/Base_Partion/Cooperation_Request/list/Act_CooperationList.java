/*
 * Screen that lists the user's cooperation requests page by page and offers a button to start a
 * new one. onCreate injects the Retrofit interface, builds the presenter, then the adapter and
 * finally requests page 1, an order each step depends on. The presenter calls back showWait,
 * removeWait, Response and the failure methods; Response fills the list that the adapter shares
 * and decides whether scrolling may fetch another page. current_paging and mHaveMoreDataToLoad are
 * shared by the scroll listener, showWait and Response, and together keep at most one page request
 * pending at a time. An unauthorized result leads to SetLogOut, which ends the session and
 * restarts the app at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.CooperationRequestActivity;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.Model.CooperationListApi;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_CooperationList extends AppCompatActivity implements CooperationListView, UnauthorizedView {




    /**
     * Set by the Dagger component in onCreate; it must be present before the presenter is built,
     * or the presenter gets null.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.cl_add_conversation)
    public View cl_add_conversation;


    /**
     * Created in create_adapter and handed to the endless-scroll listener, so create_adapter must
     * run before initi_list.
     */
    private Global.RtlGridLayoutManager mLayoutManager;


    /**
     * The activity itself, assigned at the start of onCreate; used wherever a Context is needed.
     */
    private Context continst;
    private boolean first_loading = true;

    private CooperationListPresenter presenter;
    /**
     * Number of the page last requested. 1 makes showWait use the full-screen loader and makes
     * Response replace the list instead of appending.
     */
    private int current_paging = 1;
    /**
     * Gate for the scroll listener: false while a page request is pending or after a short page,
     * true again only when Response sees a full page.
     */
    private boolean mHaveMoreDataToLoad = false;

    private Adapter_CooperationList adapter;
    /**
     * The same list object is given to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<CooperationListApi.CooperationData> listinfo;
    private ClsSharedPreference sharedPreference;
    /**
     * From the last response that carried a config; null until then, which tv_add_conversation
     * treats like any value other than 0.
     */
    private Integer status_btn;
    private String message_btn;

    /**
     * Builds the adapter over an empty list and a one-column vertical layout; Response later fills
     * that same list.
     */
    private void create_adapter() {
        adapter = new Adapter_CooperationList(continst);
        listinfo = new ArrayList<>();
        adapter.setData(listinfo);
        mLayoutManager = new Global.RtlGridLayoutManager(continst, 1, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
    }

    private void initi_list() {
        // When offline, only the no-connection panel is shown; no request is sent and the retry
        // buttons call this method again.
        if (Global.NetworkConnection()) {
            // Reset before the request so showWait sees page 1 and Response clears old rows, which
            // lets a retry start over cleanly.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            presenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 0);

            // A retry calls this method again: its listener replaces the earlier one.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Clearing the gate before the request stops further scroll events from
                    // sending the same page again while it is pending; Response sets it again.
                    if (mHaveMoreDataToLoad) {

                        mHaveMoreDataToLoad = false;
                        // The listener's own current_page argument is not used; the activity's
                        // counter advances instead, e.g. after a full page 1 the next scroll
                        // requests page 2.
                        current_paging++;
                        presenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);
                    }


                }
            });

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }


    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change data) {
        // SetLogOut, which sent the logout, has already ended the session and restarted the app
        if (!isFinishing()) {
            sharedPreference.logoutUser();
            Intent intent = new Intent(continst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            continst.startActivity(intent);
        }
        // Shown in every case, including when SetLogOut already started the restart.
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(CooperationListApi data) {


        // A response without config leaves the button as the previous response set it; status
        // values other than 1, 0 and -1 also leave it unchanged.
        if (data.getConfig() != null) {
            status_btn = data.getConfig().getStatus_btn();
            message_btn = data.getConfig().getMessage_btn();
            if (status_btn ==1 ||status_btn ==0 ) {
                cl_add_conversation.setVisibility(View.VISIBLE);
            } else if (status_btn == -1) {
                cl_add_conversation.setVisibility(View.GONE);
            }
        }




        // Page 1 replaces the list, as after a retry; later pages add to it.
        if (current_paging == 1) {
            listinfo.clear();
        }
        listinfo.addAll(data.getData());
        adapter.setData(listinfo);
        // An empty first page shows the empty-state text and also opens the new-request form
        // straight away.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText("درخواستی وجود ندارد");
            startActivity(new Intent(continst , CooperationRequestActivity.class));
        } else {
            tvNoitem.setVisibility(View.GONE);
        }


        adapter.notifyDataSetChanged();
        // Example with 10 per page: a page of 10 rows opens the gate so the next scroll asks for
        // the following page; a page of 7 closes it for good. A last page of exactly 10 costs one
        // more request, which returns no rows and closes the gate.
        mHaveMoreDataToLoad = data.getData().size() == data.getMeta().getPerPage();
    }

    @Override
    public void SetLogOut() {

        // The logout request is sent but not waited for: the session is cleared and Splash started
        // at once, so the logout callbacks later find the activity finishing and only show their
        // toast.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        // NEW_TASK with CLEAR_TASK drops every activity of the task, so Back cannot return to a
        // logged-out screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept the views this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_list);
        continst = this;
        // Must follow setContentView, since binding looks the views up in the window's content.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        tv_title.setText("لیست درخواست ها");
        ((Global) getApplication())
                .getGitHubComponent()
                .inject_cooperationList(Act_CooperationList.this);
        // The activity is passed twice, once as the list view and once as the unauthorized view
        // that receives SetLogOut.
        presenter = new CooperationListPresenter(retrofitInterface, this, this);

        create_adapter();
        initi_list();
    }


    /**
     * Both the retry panel and the no-connection panel reload from page 1.
     */
    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection() {

        initi_list();

    }

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {

        // Status 0 means a new request is not allowed now: the server's message is shown instead;
        // a null status, before any config arrived, opens the form.
        if (status_btn!=null && status_btn==0){
            Toast.makeText(continst, message_btn, Toast.LENGTH_SHORT).show();
        }else {
            startActivity(new Intent(continst, CooperationRequestActivity.class));
        }


    }


    /**
     * After a failed page request the gate stays closed, so scrolling fetches nothing until a
     * retry starts again from page 1.
     */
    @Override
    public void onFailure(String appErrorMessage) {

        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {

        // SetLogOut, which sent the logout, has already ended the session and restarted the app
        if (!isFinishing()) {
            sharedPreference.logoutUser();
            Intent intent = new Intent(continst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            continst.startActivity(intent);
        }
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(CooperationListApi response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        // SetLogOut, which sent the logout, has already ended the session and restarted the app
        if (!isFinishing()) {
            sharedPreference.logoutUser();
            Intent intent = new Intent(continst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            continst.startActivity(intent);
        }
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * Logout runs without any loading indicator, so its wait callbacks do nothing.
     */
    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind a full-screen loader; later pages keep the list visible and
        // show only the small progress view.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWait_logout() {

    }


}
