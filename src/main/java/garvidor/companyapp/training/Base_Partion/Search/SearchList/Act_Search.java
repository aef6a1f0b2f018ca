/*
 * Hosts a search screen made of a text field, a tabbed pager of result fragments, and a badge that
 * counts the items in the basket list. On creation it reads the search text and page type from the
 * launching intent and asks SearchPresenterTab to build the tabs. The tab list comes back later
 * through OnCreateFrags, which may drop the product tab, installs the pager adapter and picks the
 * starting tab. From then on, typing in the field or switching tabs hands the current text to the
 * visible fragment's InitList, unless that tab's stored flag is true. Basket update events refresh
 * the badge, and the basket icon opens the basket list or a login prompt.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.Base_Partion.Basket_Train.basket_list.Act_BasketTrainsList;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_SearchTab;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

/**
 * Acts as the SearchTabView that SearchPresenterTab calls back with the finished tab list.
 */
public class Act_Search extends BaseActivity implements SearchTabView {

    @BindView(R.id.view_pager)
    public RtlViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    /**
     * Stays null until OnCreateFrags runs, and typing can happen before then, so searchByText must
     * check it.
     */
    private ViewPager_Forum adapter;

    private ClsSharedPreference sharedPreference;
    /**
     * Holds the current search text. It is never null after onCreate, because a missing extra
     * becomes an empty string. Every edit updates it, so a tab selected later searches the latest
     * text.
     */
    private String value = "";
    /**
     * Holds the index of the selected tab, which also picks the fragment that searchByText
     * targets. Every default lands on the training tab: index 3 of product, file, fasl, train;
     * index 2 once the product tab is dropped; index 1 of fasl, train in basket mode.
     */
    public int pageViewPager = 3;
    private SearchPresenterTab searchPresenterTab;
    private List<Obj_Configs> configs;
    private Context contInst;
    private String p_uuid = "";
    private boolean shopActive = true;

    @BindView(R.id.tvCountBasketTrain)
    public TextView tvCountBasketTrain;
    private static final int CATEGORY = 1;
    private String typePage;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to the views
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.ivBack)
    public void back() {
        finish();
    }

    /**
     * Reads the basket list size on each call. With 3 items the badge shows "3". With 0 it is set
     * to GONE, so it takes no space in the layout.
     */
    public void refreshBasketCount(){
        int count=Global.getUtilsBasketTrain().getListBasketTrain().size();
        if (count>0){
            tvCountBasketTrain.setVisibility(View.VISIBLE);
            tvCountBasketTrain.setText(""+count);
        }else {
            tvCountBasketTrain.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        contInst = this;
        configs = new ArrayList<>();

        // Missing extras become empty strings here and below, so the later equals calls and
        // InitList never receive null.
        value = getIntent().getStringExtra("text_search");
        if (value == null){
            value = "";
        }

        typePage = getIntent().getStringExtra("type_page");
        if (typePage == null){
            typePage = "";
        }

        // Basket mode has only the fasl and train tabs, so the training tab sits at index 1 rather
        // than 3.
        if (typePage.equals("basket_train_param")){
            pageViewPager = 1;
        }

        etSearch.setText(value);

        sharedPreference = new ClsSharedPreference(contInst);
        // The presenter builds the tabs with the initial text and delivers them on the main thread
        // through a posted callback, so OnCreateFrags runs only after onCreate has returned.
        searchPresenterTab = new SearchPresenterTab(this, contInst, typePage);
        searchPresenterTab.OnCreateOrders(value);
        // The watcher is attached after setText above, so the initial text does not trigger a
        // search; every later edit does.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchByText(s.toString());
            }
        });
        // Sets the badge once at start; later changes arrive through onMessageEvent.
        refreshBasketCount();
    }

    private void searchByText(String text) {
        value = text;
        // no tabs yet: a tab whose answer is for other text than the field holds searches that text
        if (adapter == null) return;
        // Only the visible tab searches here; other tabs pick up the text through onPageSelected
        // when they are shown. A tab whose stored flag is true is skipped.
        Fragment fragment = adapter.getFragmentList().get(pageViewPager).getFragment();
        if (fragment instanceof Frg_Product) {
            if (!sharedPreference.getFrgproduct())
                ((Frg_Product) fragment).InitList(value);
        } else if (fragment instanceof Frg_File) {
            if (!sharedPreference.getFrgfile())
                ((Frg_File) fragment).InitList(value);
        } else if (fragment instanceof Frg_Fasl) {
            if (!sharedPreference.getFrgFasl())
                ((Frg_Fasl) fragment).InitList(value);
        } else if (fragment instanceof Frg_Train) {
            if (!sharedPreference.getFrgTrain())
                ((Frg_Train) fragment).InitList(value);
        }
    }

    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> forumViewPagerModels) {
        try {
            // Configs are read only once the tab list exists. Any exception in this block, such as
            // one from the config 11 lookup, is just printed. If it is thrown before the adapter
            // is set, the pager stays empty and searchByText keeps returning early.
            configs.addAll(Splash.GetConfigs(contInst));
            // Config type 11 disabled: drop the product tab, which basket mode does not have
            if (configs.get(Global.getPositionTypeConfig(configs, 11)).getStatus() == 0) {
                if (!typePage.equals("basket_train_param")) forumViewPagerModels.remove(0);
                shopActive = false;
                // The index is recomputed for the shorter list: file, fasl, train puts training at
                // 2, while basket mode stays at 1.
                if (typePage.equals("basket_train_param")){
                    pageViewPager = 1;
                }else {
                    pageViewPager = 2;
                }
            }
            adapter = new ViewPager_Forum(getSupportFragmentManager(), forumViewPagerModels);
            viewPager.setAdapter(adapter);
            // All four stored flags are cleared before the first tab is shown, so every tab starts
            // out eligible for InitList.
            sharedPreference.setFrgproduct(false);
            sharedPreference.setFrgfile(false);
            sharedPreference.setFrgFasl(false);
            sharedPreference.setFrgTrain(false);
            // The start tab is selected before the listener below is attached, so onPageSelected
            // does not fire for it; that fragment starts from the text given to its newInstance.
            viewPager.setCurrentItem(pageViewPager);
            recyclerTabLayout.setUpWithAdapter(new Adapter_SearchTab(this, viewPager,typePage));
            viewPager.addOnPageChangeListener(new PageIndicator() {
                @Override
                public void setViewPager(ViewPager view) {

                }

                @Override
                public void setViewPager(ViewPager view, int initialPosition) {

                }

                @Override
                public void setCurrentItem(int item) {

                }

                @Override
                public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {

                }

                @Override
                public void notifyDataSetChanged() {

                }

                @Override
                public void onPageScrollStateChanged(int arg0) {

                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }

                // Records the new index so later edits go to this tab, then searches the current
                // text in it unless its stored flag is true, the same check searchByText makes.
                @Override
                public void onPageSelected(int arg0) {
                    pageViewPager = arg0;
                    Fragment fragment = adapter.getFragmentList().get(pageViewPager).getFragment();
                    if (fragment instanceof Frg_Product) {
                        if (!sharedPreference.getFrgproduct())
                            ((Frg_Product) fragment).InitList(value);
                    } else if (fragment instanceof Frg_File) {
                        if (!sharedPreference.getFrgfile())
                            ((Frg_File) fragment).InitList(value);
                    } else if (fragment instanceof Frg_Fasl) {
                        if (!sharedPreference.getFrgFasl())
                            ((Frg_Fasl) fragment).InitList(value);
                    } else if (fragment instanceof Frg_Train) {
                        if (!sharedPreference.getFrgTrain())
                            ((Frg_Train) fragment).InitList(value);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread because it touches the badge view. Only update_basket_train events
     * matter; any other event is ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof EventModel) {
            if (((EventModel) event).getType() == EventModel.TYPE_MODEL.update_basket_train){
                refreshBasketCount();
            }
        }
    }

    @OnClick(R.id.ivBasketTrain)
    public void ivBasketTrain() {
        // Posts finish_exist_act_basket_train first, then starts the list screen. A user who is
        // not logged in gets the login dialog instead, and nothing is opened.
        if (sharedPreference.isLoggedIn()){
            EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_exist_act_basket_train,""));
            startActivity(new Intent(contInst, Act_BasketTrainsList.class));
        }else {
            Global.showdialogin(contInst);
        }
    }
}
