package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.SearchPresenter;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.SearchView;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_Search;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * A tab of the search screen: the hits of one type for the search text, paged on scroll. Its
 * preference flag is true while its search is in flight, so Act_Search does not start another; the
 * text typed meanwhile is searched once the answer comes.
 */
public abstract class Frg_SearchList extends Fragment implements SearchView, UnauthorizedView {
    private static final String TEXT = "text_search";

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    private final int type;
    /** The text to search for: newInstance's, then each InitList's. */
    private String text;
    /** True once this view has asked for its list. */
    private boolean searched = false;
    private int current_paging = 1;
    private boolean mHaveMoreDataToLoad = false;
    private List<Obj_Search> listinfo = new ArrayList<>();
    private Adapter_Search adapter;
    private LinearLayoutManager mLayoutManager;
    private SearchPresenter searchPresenter;
    private ClsSharedPreference sharedPreference;

    /** type is the server's kind of hit: 1 trainings, 2 chapters, 3 files, 4 shop products. */
    protected Frg_SearchList(int type) {
        this.type = type;
    }

    /** Sets this tab's flag in the preferences (setFrgTrain, setFrgFasl, ...). */
    protected abstract void setSearching(ClsSharedPreference sharedPreference, boolean searching);

    protected static <T extends Frg_SearchList> T withText(T fragment, String text) {
        Bundle args = new Bundle();
        args.putString(TEXT, text);
        fragment.setArguments(args);
        ((Frg_SearchList) fragment).text = text;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a fragment that the system re-creates has its text in the arguments only
        if (text == null) {
            text = getArguments() == null ? "" : getArguments().getString(TEXT, "");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_search_list, container, false);
        ButterKnife.bind(this, view);
        sharedPreference = new ClsSharedPreference(getActivity());
        searchPresenter = new SearchPresenter(((Global) getActivity().getApplication()).getGitHubComponent().retrofitApiInterface(),
                this, getActivity(), this);
        adapter = new Adapter_Search(getActivity(), type);
        adapter.setData(listinfo);
        mLayoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
        return view;
    }

    /**
     * The shown tab loads its list here unless Act_Search's onPageSelected, which comes after
     * this, already asked for it with the newer text.
     */
    @Override
    public void onResume() {
        super.onResume();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getView() != null && !searched) search();
        });
    }

    @Override
    public void onDestroyView() {
        searchPresenter.destroyDispose();
        setSearching(sharedPreference, false);
        searched = false;
        super.onDestroyView();
    }

    /** Searches for text now, or keeps it for when the view is ready. */
    public void InitList(String text) {
        this.text = text;
        if (getView() != null) search();
    }

    private void search() {
        searched = true;
        rvList.clearOnScrollListeners();
        if (!Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        searchPresenter.GetSearchList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), text, 0, current_paging, type);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                // the next page only while the last one came back full
                if (mHaveMoreDataToLoad) {
                    mHaveMoreDataToLoad = false;
                    current_paging++;
                    searchPresenter.GetSearchList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), text, 0, current_paging, type);
                }
            }
        });
    }

    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection() {
        search();
    }

    @Override
    public void ShowWait() {
        setSearching(sharedPreference, true);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            rlLoading.setVisibility(View.VISIBLE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void RemoveWait() {
        setSearching(sharedPreference, false);
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Search ser_search) {
        // keys typed while this search ran were dropped by the tab's flag: the field's text is searched now
        String typed = ((Act_Search) getActivity()).etSearch.getText().toString();
        if (!typed.equals(text)) {
            InitList(typed);
            return;
        }
        if (current_paging == 1) {
            listinfo = new ArrayList<>();
        }
        listinfo.addAll(ser_search.getData());
        adapter.setData(listinfo);
        adapter.notifyDataSetChanged();
        tvNoitem.setVisibility(listinfo.size() == 0 ? View.VISIBLE : View.GONE);
        mHaveMoreDataToLoad = ser_search.getData().size() == ser_search.getMeta().getPerPage();
    }

    @Override
    public void OnServerFailur(Ser_Search ser_search) {
        Toast.makeText(getActivity(), R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnFailure(String appErrorMessage) {
        Toast.makeText(getActivity(), R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /** The session has ended (401): the server is told, the user forgotten, the app restarted. */
    @Override
    public void SetLogOut() {
        // several requests of the screen can end the session: once is enough
        if (getActivity() == null || getActivity().isFinishing()) return;
        searchPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        loggedOut();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        loggedOut();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        loggedOut();
    }

    private void loggedOut() {
        // SetLogOut, which sent the logout, has already ended the session and restarted the app
        if (!getActivity().isFinishing()) {
            sharedPreference.logoutUser();
            Intent intent = new Intent(getActivity(), Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        Toast.makeText(getActivity(), "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }
}
