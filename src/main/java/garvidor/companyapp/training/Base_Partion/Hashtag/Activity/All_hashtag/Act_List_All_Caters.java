/*
 * Shows a searchable three-column grid of caret items that it fetches from the server one page at
 * a time. onCreate wires the views, the injection and the presenter, then initi_list starts a
 * page-1 load with the search text. The presenter reports back through showWait, removeWait,
 * Response and the failure callbacks, and a 401 goes to SetLogOut. The scroll listener and
 * Response share current_paging, mHaveMoreDataToLoad and listinfo, and together these decide
 * whether another page is fetched and whether rows are replaced or appended.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import garvidor.companyapp.training.Base_Partion.Hashtag.Adapter.Adapter_Hashtags_All;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.GridSpacingItemDecoration;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_List_All_Caters extends AppCompatActivity implements All_CaretsView, UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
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
    @BindView(R.id.tvAll_tryconnection)
    public TextView tvAll_tryconnection;
    @BindView(R.id.rlSearch)
    public View rlSearch;
    @BindView(R.id.iv_Search)
    public View iv_Search;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    /**
     * Page last requested. It starts at 1, and showWait and Response read it to tell a fresh load
     * from a follow-up page.
     */
    private int current_paging = 1;
    /**
     * Only Response sets this, when a page came back full. It is cleared before each request, so
     * at most one next-page request is in flight.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private ClsSharedPreference sharedPreference;
    private Context continst;
    private Adapter_Hashtags_All adapter;
    private All_CaretsPresenter all_caretsPresenter;
    /**
     * Rows shown by the adapter. A page-1 result replaces them and later pages are appended.
     */
    private List<Obj_Carets> listinfo;
    /**
     * Search text captured when a load starts, so later pages keep using it even if the field is
     * edited meanwhile.
     */
    private String search = "";
    private Global.RtlGridLayoutManager gLayoutManager;

    /**
     * Builds the grid with three columns and gives the adapter an empty list so the view has data
     * before the first response. It must run before initi_list, whose scroll listener needs
     * gLayoutManager.
     */
    private void create_adapter() {
        adapter = new Adapter_Hashtags_All(continst);
        listinfo = new ArrayList<>();
        adapter.setData(listinfo);
        gLayoutManager = new Global.RtlGridLayoutManager(continst, 3);
        rvList.addItemDecoration(new GridSpacingItemDecoration(2, 2,
                true));
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(gLayoutManager);
        rvList.setAdapter(adapter);
    }

    /**
     * Starts a fresh search from page 1, or shows the no-connection panel when offline.
     */
    private void initi_list() {
        if (Global.NetworkConnection()) {
            search = etSearch.getText().toString();
            // This is reset before Get_List because Get_List calls showWait at once, and showWait
            // reads current_paging to choose the full-screen loader.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            listinfo = new ArrayList<>();
            first_loading = true;
            all_caretsPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), search, current_paging, 0);
            // The page number passed to onLoadMore is ignored. current_paging is the only page
            // counter. A new load replaces the listener of the earlier one.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(gLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    // request the next page only when the last one came back full
                    if (mHaveMoreDataToLoad) {
                        // Cleared before the request so that further scroll events do not send the
                        // same page twice while it loads.
                        mHaveMoreDataToLoad = false;
                        current_paging++;
                        all_caretsPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), search, current_paging, 0);
                    }
                }
            });
        } else {
            // No request is made, so showWait and removeWait never run, and the panel stays until
            // a retry goes through.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        // SetLogOut, which sent the logout, has already ended the session and restarted the app
        if (!isFinishing()) {
            sharedPreference.logoutUser();
            Intent intent = new Intent(continst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            continst.startActivity(intent);
        }
        Toast.makeText(continst , "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_Carets infoContent) {
        // A page-1 result replaces the rows, so a new search never appends to the old results.
        if (current_paging == 1) {
            listinfo = new ArrayList<>();
        }
        listinfo.addAll(infoContent.getData());
        adapter.setData(listinfo);
        // The empty check covers the whole list, so a short later page never shows the no-item
        // text once earlier rows exist.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_caret);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        // Example: with perPage 20, a page of 20 rows lets scrolling request page 2, while a page
        // of 7 rows ends paging.
        if (infoContent.getData().size() == infoContent.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    /**
     * The presenter calls this on a 401. It sends the logout request, clears the stored session,
     * restarts at Splash in a new task and closes this screen, so the later logout callbacks find
     * isFinishing true and only show a toast.
     */
    @Override
    public void SetLogOut() {
        // The logout request is sent before the session is cleared, so it still carries the stored
        // uuid and token.
        all_caretsPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        continst = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        tv_title.setText(R.string.Carets);
        ((Global) getApplication()).getGitHubComponent().inject_allcarets_list(Act_List_All_Caters.this);
        all_caretsPresenter = new All_CaretsPresenter(retrofitApiInterface, this, Act_List_All_Caters.this);
        rlSearch.setVisibility(View.VISIBLE);
        etSearch.setHint("#جستجو");
        create_adapter();
        initi_list();

    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Network or parse errors show the retry panel, whose button reloads from page 1.
        // mHaveMoreDataToLoad stays false, so scrolling fetches nothing more until that reload.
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
        Toast.makeText(continst , "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Carets object) {
        // Responses other than 200 and 401 end up here and take the same recovery path as
        // onFailure.
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT)
                .show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change object) {
        // SetLogOut, which sent the logout, has already ended the session and restarted the app
        if (!isFinishing()) {
            sharedPreference.logoutUser();
            Intent intent = new Intent(continst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            continst.startActivity(intent);
        }
        Toast.makeText(continst , "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait() {
        // Runs before every result is handled, hiding both loaders and any error panel and showing
        // the list.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind a full-screen loader. Later pages keep the list visible and
        // show only the small progress bar.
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

    /**
     * Retry, try-connection and the search icon all restart the list from page 1 with the current
     * search text.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry,R.id.iv_Search})
    public void tvAll_tryconnection() {
        initi_list();
    }


}
