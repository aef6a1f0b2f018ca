/*
 * Builds the home screen by starting one presenter call per section, at creation and again on
 * retry. Each call answers through its own wait, result and failure callbacks from MainView. A
 * section's container is shown and filled only when data comes back, and a failure hides it; only
 * a failure of the home payload swaps the whole scroll view for a retry panel. The home payload
 * also stores server settings in ClsSharedPreference, sets the badge counts and picks between a
 * forced and an optional update. UnauthorizedView callbacks end the session, and EventBus events
 * refresh the train basket badge and the free-file list.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garvidor.barexamlibrary.ui.view.activity.QuizListActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.welnevo.dictionarymodule.ui.view.activity.DictionaryActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import CustomView.BtnView;
import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Basket_Train.basket_list.Act_BasketTrainsList;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.list.Act_CooperationList;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.GoldPrice.GoldPriceActivity;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_NewVersion;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_UpdateApp;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Btn;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Settings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Free_Files;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Image_Title;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Slider.ImageSlideAdapter;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * The home screen: the home payload (settings, counts, update check) and its sections, each loaded
 * on its own and hidden when it comes back empty or fails; the buttons and links to the other
 * screens; a navigation drawer.
 */
public class Act_Main extends BaseActivity implements MainView, UnauthorizedView {

    /**
     * The last home screen created, set in onCreate and read through getInstance.
     */
    private static Act_Main instance;

    /**
     * Field injection needs a non-private field; the application's component fills it during
     * onCreate.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.layout_main) public RelativeLayout layout_main;
    @BindView(R.id.sv_Main) public NestedScrollView sv_Main;
    @BindView(R.id.rl_reyChat) public RelativeLayout rl_reyChat;
    @BindView(R.id.ll_base) public LinearLayout ll_base;
    @BindView(R.id.ll_blog) public LinearLayout ll_blog;
    @BindView(R.id.viewpagerTop) public ViewPager viewPager_Slider;
    @BindView(R.id.indicator) public CircleIndicator indicator;
    @BindView(R.id.llChannelFroume) public LinearLayout llChannelFroume;
    @BindView(R.id.rl_train) public RelativeLayout rl_train;
    @BindView(R.id.h_line_stories) public View h_line_stories;
    @BindView(R.id.rl_blog) public RelativeLayout rl_blog;
    @BindView(R.id.rv_train) public RecyclerView rv_train;
    @BindView(R.id.rv_story) public RecyclerView rv_story;
    @BindView(R.id.rv_Ads) public RecyclerView rv_Ads;
    @BindView(R.id.iv_banner_top) public ImageView iv_banner_top;
    @BindView(R.id.rl_best_offers) public RelativeLayout rl_best_offers;
    @BindView(R.id.viewpagerOffer) public ViewPager viewpagerOffer;
    @BindView(R.id.fl_slider) public FrameLayout fl_slider;
    @BindView(R.id.rv_category) public RecyclerView rv_category;
    @BindView(R.id.rv_category_amazing) public RecyclerView rv_category_amazing;
    @BindView(R.id.rv_navigation_drawer) public RecyclerView rv_navigation_drawer;
    @BindView(R.id.iv_banner_footer) public ImageView iv_banner_footer;
    @BindView(R.id.iv_banner_c1) public ImageView iv_banner_c1;
    @BindView(R.id.iv_banner_c2) public ImageView iv_banner_c2;
    @BindView(R.id.iv_banner_c3) public ImageView iv_banner_c3;
    @BindView(R.id.iv_banner_c4) public ImageView iv_banner_c4;
    @BindView(R.id.iv_banner_c7) public ImageView iv_banner_c7;
    @BindView(R.id.iv_banner_c8) public ImageView iv_banner_c8;
    @BindView(R.id.iv_banner_c9) public ImageView iv_banner_c9;
    @BindView(R.id.iv_banner_c10) public ImageView iv_banner_c10;
    @BindView(R.id.iv_banner_c11) public ImageView iv_banner_c11;
    @BindView(R.id.iv_banner_c12) public ImageView iv_banner_c12;
    @BindView(R.id.iv_banner_c13) public ImageView iv_banner_c13;
    @BindView(R.id.iv_banner_c14) public ImageView iv_banner_c14;
    @BindView(R.id.iv_banner_c15) public ImageView iv_banner_c15;
    @BindView(R.id.iv_banner_c16) public ImageView iv_banner_c16;
    @BindView(R.id.iv_banner_c17) public ImageView iv_banner_c17;
    @BindView(R.id.iv_banner_c18) public ImageView iv_banner_c18;
    @BindView(R.id.iv_banner_c19) public ImageView iv_banner_c19;
    @BindView(R.id.iv_banner_c20) public ImageView iv_banner_c20;
    @BindView(R.id.iv_banner_c21) public ImageView iv_banner_c21;
    @BindView(R.id.rl_teachers) public RelativeLayout rl_teachers;
    @BindView(R.id.rv_teachers) public RecyclerView rv_teachers;
    @BindView(R.id.rl_shop) public RelativeLayout rl_shop;
    @BindView(R.id.rv_shop) public RecyclerView rv_shop;
    @BindView(R.id.rv_tags) public RecyclerView rv_tags;
    @BindView(R.id.rv_Blog) public RecyclerView rv_Blog;
    @BindView(R.id.rvBtn) public RecyclerView rvBtn;
    @BindView(R.id.drawer_layout) public AdvanceDrawerLayout drawer;
    @BindView(R.id.ll_shop) public LinearLayout ll_shop;
    @BindView(R.id.ll_teachers) public LinearLayout ll_teachers;
    @BindView(R.id.ll_category) public LinearLayout ll_category;
    @BindView(R.id.ll_category_amazing) public LinearLayout ll_category_amazing;
    @BindView(R.id.ll_special_offer) public LinearLayout ll_special_offer;
    @BindView(R.id.ll_training) public LinearLayout ll_training;
    @BindView(R.id.ll_story) public LinearLayout ll_story;
    @BindView(R.id.tv_name_user) public TextView tv_name_user;
    @BindView(R.id.iv_user) public ImageView iv_user;
    /**
     * Shown only when the home payload offers an optional version above the app's own.
     */
    @BindView(R.id.rl_new_verion) public RelativeLayout rl_new_verion;
    @BindView(R.id.rvFreeFile) public RecyclerView rvFreeFile;
    @BindView(R.id.ll_free_files) public LinearLayout ll_free_files;
    @BindView(R.id.bvTrain) public BtnView bvTrain;
    @BindView(R.id.bvQuiz) public BtnView bvQuiz;
    @BindView(R.id.bvDictionary) public BtnView bvDictionary;
    @BindView(R.id.bvMyTrain) public BtnView bvMyTrain;
    @BindView(R.id.bvChannel) public BtnView bvChannel;
    @BindView(R.id.bvGoldPrice) public BtnView bvGoldPrice;
    @BindView(R.id.bvWorkWithUs) public BtnView bvWorkWithUs;
    @BindView(R.id.bvDownload) public BtnView bvDownload;
    @BindView(R.id.bvContact) public BtnView bvContact;
    @BindView(R.id.bvOffer) public BtnView bvOffer;
    /**
     * Retry panel that takes the place of sv_Main when the home payload fails.
     */
    @BindView(R.id.rlRetrySplash) public View rlRetrySplash;
    @BindView(R.id.tvRetrySplash) public View tvRetrySplash;
    @BindView(R.id.ivMessage) public View ivMessage;
    /**
     * Unread message count from the home payload; tapping it opens messages, just like ivMessage.
     */
    @BindView(R.id.tv_count_pm) public TextView tv_count_pm;
    @BindView(R.id.tvCountBasketShop) public TextView tvCountBasketShop;
    /**
     * Number of items in the train basket, refreshed on resume and on update_basket_train events.
     */
    @BindView(R.id.tvCountBasketTrain) public TextView tvCountBasketTrain;

    /**
     * The activity itself, kept as the Context for intents, adapters, Glide and toasts.
     */
    private Context continst;
    /**
     * Holds the login state, api token, uuid and the server settings that Responce writes.
     */
    private ClsSharedPreference sharedPreference;
    /**
     * Sends every request of this screen; it is built after injection and told of onDestroy.
     */
    private MainPresenter presenter;
    /** Opens the gold price calculator; the home payload adds its calculate_gold text. */
    private Intent goldPriceIntent;
    /** The cooperation button, whose badge counts the unread replies of the home payload. */
    private Obj_Btn workWithUs;
    /** The optional version that rl_new_verion offers. */
    private String newVersion;

    /**
     * Returns null until the first onCreate has run.
     */
    public static Act_Main getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so its inflation interceptors apply to every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks up each @BindView id in
        // this layout.
        setContentView(R.layout.activity_main);
        instance = this;
        continst = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        ((Global) getApplication()).getGitHubComponent().inject_main(this);
        // retrofitApiInterface is non-null only after inject_main on the line above, so the
        // presenter must be built after injection.
        presenter = new MainPresenter(retrofitApiInterface, this, this);

        // create_buttons must run before any home payload arrives, because Responce uses
        // workWithUs, goldPriceIntent and both button adapters.
        create_buttons();
        // The user label follows the login state at creation only; onResume does not change it.
        tv_name_user.setText(sharedPreference.isLoggedIn() ? R.string.home_user_account : R.string.home_user_guest);
        // The tags "more" link has no bound field or @OnClick method, so its listener is set here.
        findViewById(R.id.tv_more_tags).setOnClickListener(v -> startActivity(new Intent(continst, Act_List_All_Caters.class)));
        loadAll();
        // Guests skip the basket check and the push token, since both need an api token and uuid.
        if (sharedPreference.isLoggedIn()) {
            presenter.check_Basket_Train_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), BuildConfig.APP_UUID, 0);
            sendPushToken();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen comes back, so a basket changed on another screen is counted
        // again from Global's basket list.
        refreshBasketCount();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    /** The home payload and every section. */
    private void loadAll() {
        // Every section gets its own request and its own callbacks, so a failed or empty section
        // hides only itself. tvRetrySplash calls this method again to rebuild everything.
        presenter.getDataHome(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(),
                Global.getMacAddr(), 0, "fa", "", "", 0, BuildConfig.VERSION_NAME);
        presenter.getSliders();
        presenter.getAd();
        presenter.getBanner();
        presenter.getSpecialOffer();
        presenter.getStories();
        // Get_Categories tells the two kinds apart by its flavor only.
        presenter.getCategories(0);
        presenter.getCategoriesAmazing(1);
        presenter.getTrains();
        presenter.getShopProducts();
        presenter.getTeachers();
        presenter.getBlogs();
        presenter.getHashtags();
        presenter.getFreeFiles();
    }

    /** The FCM token goes to the server only where a Firebase project is set up. */
    private void sendPushToken() {
        // FirebaseMessaging.getInstance throws when no default Firebase app is initialized, so the
        // method returns before asking for a token.
        if (FirebaseApp.getApps(this).isEmpty()) return;
        // The task completes later; a failed task or a null token sends nothing to the server.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult() != null) {
                presenter.Send_PushToken(sharedPreference.get_api_token(), sharedPreference.get_uuid(), task.getResult(),
                        Global.getDeviceId_2(), Global.getMacAddr(), 0);
            }
        });
    }

    private void create_buttons() {
        // Kept in a field so Responce can add the calculate_gold extra later. This same Intent
        // object sits in the button list, so the extra reaches the gold price button.
        goldPriceIntent = new Intent(continst, GoldPriceActivity.class);
        // Both grids below get the same list and the same Obj_Btn objects, so a badge change
        // appears in both after notifyDataSetChanged.
        List<Obj_Btn> buttons = new ArrayList<>();
        buttons.add(new Obj_Btn(getString(R.string.home_btn_train), icon(R.drawable.ic_cinema), new Intent(continst, Act_Search.class), false));
        buttons.add(new Obj_Btn(getString(R.string.home_btn_quiz), icon(R.drawable.ic_quiz), new Intent(continst, QuizListActivity.class), false));
        buttons.add(new Obj_Btn(getString(R.string.home_btn_dictionary), icon(R.drawable.ic_image), new Intent(continst, DictionaryActivity.class), false));
        buttons.add(new Obj_Btn(getString(R.string.home_btn_gold_price), icon(R.drawable.ic_placholder), goldPriceIntent, false));
        workWithUs = new Obj_Btn(getString(R.string.home_btn_work_with_us), icon(R.drawable.ic_upload_new), new Intent(continst, Act_CooperationList.class), true);
        buttons.add(workWithUs);
        buttons.add(new Obj_Btn(getString(R.string.home_btn_download), icon(R.drawable.ic_download_file), new Intent(continst, Act_ListDownload.class), false));
        buttons.add(new Obj_Btn(getString(R.string.home_btn_contact), icon(R.drawable.ic_voice_file), new Intent(continst, Act_Message.class), true));
        // Four columns on the home grid, three in the drawer.
        rvBtn.setLayoutManager(new Global.RtlGridLayoutManager(continst, 4));
        // Nested scrolling is off so the grid moves with the outer NestedScrollView instead of
        // scrolling by itself.
        rvBtn.setNestedScrollingEnabled(false);
        rvBtn.setAdapter(new Adapter_Btn(buttons));
        rv_navigation_drawer.setLayoutManager(new Global.RtlGridLayoutManager(continst, 3));
        rv_navigation_drawer.setAdapter(new Adapter_Btn(buttons));
    }

    private Drawable icon(int res) {
        // ContextCompat.getDrawable loads the drawable the same way on every API level and applies
        // the context's theme.
        return ContextCompat.getDrawable(continst, res);
    }

    private void horizontal(RecyclerView rv, RecyclerView.Adapter<?> adapter) {
        // A span count of 1 with HORIZONTAL orientation gives a single scrolling row.
        rv.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, GridLayoutManager.HORIZONTAL, false));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
    }

    /** Shows the section when the list has items, else hides it; true when it has items. */
    private boolean showSection(View section, List<?> list) {
        // Null and empty count the same: a section whose data key is missing is hidden just like
        // one whose list is [].
        boolean has = list != null && !list.isEmpty();
        section.setVisibility(has ? View.VISIBLE : View.GONE);
        return has;
    }

    private void loading(int id, boolean show) {
        // Each section has its own progress bar id, so sections show and stop their loading
        // independently.
        findViewById(id).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void imageSection(View section, RecyclerView rv, List<Obj_Slider> list, String type) {
        // When the list is empty no adapter is built, and the section is only hidden.
        if (showSection(section, list)) {
            Adapter_Image_Title adapter = new Adapter_Image_Title(continst, type);
            adapter.setData(list);
            horizontal(rv, adapter);
        }
    }

    private ImageView[] banners() {
        // Order matters, because Responce_banner pairs banner i with views[i]. Top, c1 to c4, c7
        // to c21 and the footer make 21 views; the first banner goes to the top view and the 21st
        // to the footer, and any 22nd banner is not shown.
        return new ImageView[]{iv_banner_top, iv_banner_c1, iv_banner_c2, iv_banner_c3, iv_banner_c4, iv_banner_c7,
                iv_banner_c8, iv_banner_c9, iv_banner_c10, iv_banner_c11, iv_banner_c12, iv_banner_c13, iv_banner_c14,
                iv_banner_c15, iv_banner_c16, iv_banner_c17, iv_banner_c18, iv_banner_c19, iv_banner_c20, iv_banner_c21,
                iv_banner_footer};
    }

    private void showCount(TextView badge, int count) {
        // A count of zero or less hides the badge, but the text is set either way; for example, 3
        // shows "3".
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        badge.setText(String.valueOf(count));
    }

    private void refreshBasketCount() {
        // The badge shows the size of Global's train basket list.
        showCount(tvCountBasketTrain, Global.getUtilsBasketTrain().getListBasketTrain().size());
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (!(event instanceof EventModel)) return;
        if (((EventModel) event).getType() == EventModel.TYPE_MODEL.update_basket_train) {
            refreshBasketCount();
        } else if (((EventModel) event).getType() == EventModel.TYPE_MODEL.delete_downloaded_file && rvFreeFile.getAdapter() != null) {
            ((Adapter_Free_Files) rvFreeFile.getAdapter()).checkUpdateFileInDb();
        }
    }

    /** The first value that is set, else the second. */
    private static String pick(String first, String second) {
        // Empty counts as unset. For example, pick("", "x") returns "x", and pick(null, null)
        // returns null.
        return first != null && !first.isEmpty() ? first : second;
    }

    /** Whether the dotted version is above the app's own (numbers compared part by part). */
    private static boolean isNewer(String version) {
        // A null or blank version never counts as newer.
        if (version == null || version.trim().isEmpty()) return false;
        String[] other = version.trim().split("\\.");
        String[] own = BuildConfig.VERSION_NAME.split("\\.");
        try {
            // Missing parts count as 0, and the first part that differs decides. For example,
            // "2.10" against an own "2.9" compares 2 with 2, then 10 with 9, and returns true;
            // "2.0" against "2" is equal throughout and returns false.
            for (int i = 0; i < Math.max(other.length, own.length); i++) {
                int a = i < other.length ? Integer.parseInt(other[i]) : 0;
                int b = i < own.length ? Integer.parseInt(own[i]) : 0;
                if (a != b) return a > b;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return false;
    }

    private void openUpdate(Class<?> dialog, String version) {
        // The update screen is started as an activity and reads link_app and version_app; the link
        // is the new_app_url saved from the last home payload.
        Intent intent = new Intent(continst, dialog);
        intent.putExtra("link_app", sharedPreference.getNewAppUrl());
        intent.putExtra("version_app", version);
        startActivity(intent);
    }

    private void showRetry() {
        // Only a failure of the home payload leads here; the retry panel stays until tvRetrySplash
        // is tapped.
        sv_Main.setVisibility(View.GONE);
        rlRetrySplash.setVisibility(View.VISIBLE);
    }

    /** Ends the session as the other screens do: server logout, local logout, Splash. */
    private void endSession() {
        // After the first run finish() has been called, so a second call, for example SetLogOut
        // after blockUser, returns here.
        if (isFinishing()) return;
        // The server logout is started with the current token before logoutUser clears the session
        // locally; swapping these two lines would send whatever logoutUser leaves behind.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        // NEW_TASK together with CLEAR_TASK removes every activity of the task, so Back cannot
        // return to a logged-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void loggedOut() {
        // All three logout outcomes call this, so the local session is cleared and the notice
        // shown whatever the server answered.
        sharedPreference.logoutUser();
        Toast.makeText(continst, R.string.home_logged_out, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void blockUser() {
        endSession();
    }

    @Override
    public void blockDevice() {
        if (isFinishing()) return;
        // The notice is shown before endSession finishes the screen; a Toast stays on screen after
        // its activity closes.
        Toast.makeText(continst, R.string.home_device_blocked, Toast.LENGTH_LONG).show();
        endSession();
    }

    @Override
    public void showWait() {
        // pb_home belongs to the home payload only; each section has its own bar.
        loading(R.id.pb_home, true);
    }

    @Override
    public void removeWait() {
        loading(R.id.pb_home, false);
    }

    @Override
    public void Responce(Ser_First_Page response) {
        // Wallet and the message badge are set before the settings check, so they apply even when
        // settings is null.
        sharedPreference.setWallet(response.getWallet());
        showCount(tv_count_pm, response.getMessage_count());
        // For example, a count of 0 hides the badge and still stores "0" as its text.
        workWithUs.hasBadge = response.getCooperation_message_count() > 0;
        workWithUs.textBadge = String.valueOf(response.getCooperation_message_count());
        // Both grids share the button objects, so both adapters have to be notified.
        rvBtn.getAdapter().notifyDataSetChanged();
        rv_navigation_drawer.getAdapter().notifyDataSetChanged();
        Obj_Settings settings = response.getSettings();
        // Without settings nothing below runs, and the settings stored earlier stay as they were.
        if (settings == null) return;
        // A missing general block is replaced by a fresh inner Obj_general, so the getters below
        // need no null checks.
        Obj_Settings.Obj_general general = settings.getGeneral() != null ? settings.getGeneral() : settings.new Obj_general();
        // For file_url and new_app_url the settings-level value wins, while for the version text
        // the general value wins. For example, an empty settings file_url falls back to the
        // general one.
        sharedPreference.set_file_url(pick(settings.getFile_url(), general.getFile_url()));
        sharedPreference.setVERSION_TEXT(pick(general.getVersion_text_android(), settings.getVersion_text()));
        sharedPreference.setCooperationRequestText(general.getCooperation_request_text());
        sharedPreference.setRaychatLink(general.getRaychat_link());
        sharedPreference.setNewAppUrl(pick(settings.getNew_app_url(), general.getNew_app_url()));
        // This changes the Intent held by the gold price button, so its next tap carries the text.
        goldPriceIntent.putExtra("calculate_gold", general.getCalculate_gold());
        // The chat icon is hidden when no raychat link is stored.
        rl_reyChat.setVisibility(sharedPreference.getRaychatLink().isEmpty() ? View.GONE : View.VISIBLE);

        // update_status_android 1 makes version_android a forced update; a newer
        // optional_version_android is only offered.
        if (general.getUpdate_status_android() == 1 && isNewer(general.getVersion_android())) {
            openUpdate(Dialog_UpdateApp.class, general.getVersion_android());
        } else if (isNewer(general.getOptional_version_android())) {
            // This branch runs only when there is no forced update with a newer version. If
            // neither version is newer, rl_new_verion keeps its current visibility.
            newVersion = general.getOptional_version_android();
            rl_new_verion.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onServerFailure(Ser_First_Page response) {
        // Only the home payload leads to the retry panel; a section failure just hides that
        // section.
        showRetry();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        showRetry();
    }

    @Override
    public void showWait_slider() {
        loading(R.id.pb_slider, true);
    }

    @Override
    public void removeWait_slider() {
        loading(R.id.pb_slider, false);
    }

    @Override
    public void Responce_slider(Ser_Sliders response) {
        // The indicator is attached after the adapter is set, so it reads the new page count.
        if (showSection(fl_slider, response.getData())) {
            viewPager_Slider.setAdapter(new ImageSlideAdapter(continst, response.getData()));
            indicator.setViewPager(viewPager_Slider);
        }
    }

    @Override
    public void onServerFailure_slider(Ser_Sliders response) {
        // A failed slider hides the whole frame together with its indicator.
        fl_slider.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_slider(String appErrorMessage) {
        fl_slider.setVisibility(View.GONE);
    }

    @Override
    public void showWait_special_offer() {
        loading(R.id.pb_special_offer, true);
    }

    @Override
    public void removeWait_special_offer() {
        loading(R.id.pb_special_offer, false);
    }

    @Override
    public void Responce_special_offer(Ser_Sliders response) {
        if (showSection(ll_special_offer, response.getData())) {
            // Unlike the top slider, the offer pager has no indicator.
            viewpagerOffer.setAdapter(new ImageSlideAdapter(continst, response.getData()));
        }
    }

    @Override
    public void onServerFailure_special_offer(Ser_Sliders response) {
        ll_special_offer.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_special_offer(String appErrorMessage) {
        ll_special_offer.setVisibility(View.GONE);
    }

    @Override
    public void showWait_banner() {
        loading(R.id.pb_banner, true);
    }

    @Override
    public void removeWait_banner() {
        loading(R.id.pb_banner, false);
    }

    /** The banners fill iv_banner_top, the iv_banner_c* in order, then iv_banner_footer. */
    @Override
    public void Responce_banner(Ser_Sliders response) {
        // A null list is treated as empty, so every banner view is hidden.
        List<Obj_Slider> list = response.getData() != null ? response.getData() : new ArrayList<>();
        ImageView[] views = banners();
        // Views beyond the number of banners are hidden. For example, 3 banners fill top, c1 and
        // c2 and hide the other 18 views.
        for (int i = 0; i < views.length; i++) {
            if (i < list.size()) {
                views[i].setVisibility(View.VISIBLE);
                // Each image link is the stored file_url followed by the item's image value, so it
                // depends on the file_url saved from the last payload. DiskCacheStrategy.ALL keeps
                // both the source and the resized image, and dontAnimate drops the transition.
                Glide.with(continst).load(sharedPreference.get_file_url() + list.get(i).getImage())
                        .placeholder(R.drawable.ic_placholder_large)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .into(views[i]);
            } else {
                views[i].setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onServerFailure_banner(Ser_Sliders response) {
        // A failure hides every banner view, including the top and footer ones.
        for (ImageView view : banners()) view.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_banner(String appErrorMessage) {
        for (ImageView view : banners()) view.setVisibility(View.GONE);
    }

    @Override
    public void showWait_ad() {
        loading(R.id.pb_ad, true);
    }

    @Override
    public void removeWait_ad() {
        loading(R.id.pb_ad, false);
    }

    @Override
    public void Responce_ad(Ser_Sliders response) {
        // rv_Ads is both the section and the list, so hiding the section hides the list itself.
        imageSection(rv_Ads, rv_Ads, response.getData(), "ad");
    }

    @Override
    public void onServerFailure_ad(Ser_Sliders response) {
        rv_Ads.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_ad(String appErrorMessage) {
        rv_Ads.setVisibility(View.GONE);
    }

    @Override
    public void showWait_Stories() {
        loading(R.id.pb_story, true);
    }

    @Override
    public void removeWait_Stories() {
        loading(R.id.pb_story, false);
    }

    @Override
    public void Responce_Stories(Ser_Stories response) {
        imageSection(ll_story, rv_story, response.getData(), "story");
    }

    @Override
    public void onServerFailure_Stories(Ser_Stories response) {
        ll_story.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_Stories(String appErrorMessage) {
        ll_story.setVisibility(View.GONE);
    }

    @Override
    public void showWait_category() {
        loading(R.id.pb_category, true);
    }

    @Override
    public void removeWait_category() {
        loading(R.id.pb_category, false);
    }

    @Override
    public void Responce_category(Ser_Category response) {
        // Both category kinds use the same Ser_Category model; only the adapter type and the views
        // differ.
        imageSection(ll_category, rv_category, response.getData(), Adapter_Image_Title.TYPE_CATEGORY);
    }

    @Override
    public void onServerFailure_category(Ser_Category response) {
        ll_category.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_category(String appErrorMessage) {
        ll_category.setVisibility(View.GONE);
    }

    @Override
    public void showWait_category_amazing() {
        loading(R.id.pb_category_amazing, true);
    }

    @Override
    public void removeWait_category_amazing() {
        loading(R.id.pb_category_amazing, false);
    }

    @Override
    public void Responce_category_amazing(Ser_Category response) {
        imageSection(ll_category_amazing, rv_category_amazing, response.getData(), Adapter_Image_Title.TYPE_CATEGORY_AMAZING);
    }

    @Override
    public void onServerFailure_category_amazing(Ser_Category response) {
        ll_category_amazing.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_category_amazing(String appErrorMessage) {
        ll_category_amazing.setVisibility(View.GONE);
    }

    @Override
    public void showWait_training() {
        loading(R.id.pb_train, true);
    }

    @Override
    public void removeWait_training() {
        loading(R.id.pb_train, false);
    }

    @Override
    public void Responce_training(Ser_Trainings response) {
        if (showSection(ll_training, response.getData())) {
            // The same adapter class serves trainings and shop products, told apart by the type
            // string it is given.
            Adapter_TrainsProduct_All adapter = new Adapter_TrainsProduct_All(continst, "train");
            adapter.setData(response.getData());
            horizontal(rv_train, adapter);
        }
    }

    @Override
    public void onServerFailure_training(Ser_Trainings response) {
        ll_training.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_training(String appErrorMessage) {
        ll_training.setVisibility(View.GONE);
    }

    @Override
    public void showWait_shop_product() {
        loading(R.id.pb_shop, true);
    }

    @Override
    public void removeWait_shop_product() {
        loading(R.id.pb_shop, false);
    }

    @Override
    public void Responce_shop_product(Ser_Trainings response) {
        if (showSection(ll_shop, response.getData())) {
            Adapter_TrainsProduct_All adapter = new Adapter_TrainsProduct_All(continst, "shop");
            adapter.setData(response.getData());
            horizontal(rv_shop, adapter);
        }
    }

    @Override
    public void onServerFailure_shop_product(Ser_Trainings response) {
        ll_shop.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_shop_product(String appErrorMessage) {
        ll_shop.setVisibility(View.GONE);
    }

    @Override
    public void showWait_teacher() {
        loading(R.id.pb_teachers, true);
    }

    @Override
    public void removeWait_teacher() {
        loading(R.id.pb_teachers, false);
    }

    @Override
    public void Responce_teacher(Ser_Teacher response) {
        imageSection(ll_teachers, rv_teachers, response.getData(), "teacher");
    }

    @Override
    public void onServerFailure_teacher(Ser_Teacher response) {
        ll_teachers.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_teacher(String appErrorMessage) {
        ll_teachers.setVisibility(View.GONE);
    }

    @Override
    public void showWait_blog() {
        loading(R.id.pb_blog, true);
    }

    @Override
    public void removeWait_blog() {
        loading(R.id.pb_blog, false);
    }

    @Override
    public void Responce_blog(Ser_Blogs response) {
        imageSection(ll_blog, rv_Blog, response.getData(), Adapter_Image_Title.TYPE_BLOG);
    }

    @Override
    public void onServerFailure_blog(Ser_Blogs response) {
        ll_blog.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_blog(String appErrorMessage) {
        ll_blog.setVisibility(View.GONE);
    }

    @Override
    public void showWait_tag() {
        loading(R.id.pb_tags, true);
    }

    @Override
    public void removeWait_tag() {
        loading(R.id.pb_tags, false);
    }

    @Override
    public void Responce_tag(Ser_Carets response) {
        // ll_tags has no bound field, so each callback looks it up by id.
        if (showSection(findViewById(R.id.ll_tags), response.getData())) {
            Adapter_Carets adapter = new Adapter_Carets(continst, "tag");
            adapter.setData(response.getData());
            horizontal(rv_tags, adapter);
        }
    }

    @Override
    public void onServerFailure_tag(Ser_Carets response) {
        findViewById(R.id.ll_tags).setVisibility(View.GONE);
    }

    @Override
    public void onFailure_tag(String appErrorMessage) {
        findViewById(R.id.ll_tags).setVisibility(View.GONE);
    }

    @Override
    public void showWait_free_files() {
        loading(R.id.pb_free_files, true);
    }

    @Override
    public void removeWait_free_files() {
        loading(R.id.pb_free_files, false);
    }

    @Override
    public void Responce_free_files(Ser_Trainings_Free response) {
        if (showSection(ll_free_files, response.getData())) {
            // This list is also refreshed by delete_downloaded_file events through onMessageEvent.
            Adapter_Free_Files adapter = new Adapter_Free_Files(continst, 0);
            // The parent training and class from the same answer are passed along with the files.
            adapter.setData(response.getData(), response.getParent_train(), response.getParent_class());
            horizontal(rvFreeFile, adapter);
        }
    }

    @Override
    public void onServerFailure_free_files(Ser_Trainings_Free response) {
        ll_free_files.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_free_files(String appErrorMessage) {
        ll_free_files.setVisibility(View.GONE);
    }

    @Override
    public void SetLogOut() {
        // A 401 from any presenter call ends the session the same way a blocked user does.
        endSession();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        loggedOut();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        loggedOut();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        loggedOut();
    }

    @OnClick(R.id.tvRetrySplash)
    public void tvRetrySplash() {
        // Restores the scroll view and reloads every section, not only the home payload.
        rlRetrySplash.setVisibility(View.GONE);
        sv_Main.setVisibility(View.VISIBLE);
        loadAll();
    }

    @OnClick(R.id.rl_reyChat)
    public void Rey_Chat() {
        String link = sharedPreference.getRaychatLink();
        if (!link.startsWith("http://") && !link.startsWith("https://")) link = "http://" + link;
        // If no app can handle the URI, startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @OnClick(R.id.iv_user)
    public void clickImg() {
        // Logged-in users only get the drawer closed; guests are sent to the login screen.
        if (sharedPreference.isLoggedIn()) drawer.closeDrawers();
        else startActivity(new Intent(continst, Act_Login.class));
    }

    @OnClick({R.id.ivMessage, R.id.tv_count_pm})
    public void ivmsg() {
        // Guests get the login prompt from Global.showdialogin instead.
        if (sharedPreference.isLoggedIn()) startActivity(new Intent(continst, Act_Message.class));
        else Global.showdialogin(continst);
    }

    @OnClick(R.id.tv_newverion)
    public void new_version() {
        // newVersion is set only after Responce finds a newer optional version and shows
        // rl_new_verion; before that it is null.
        openUpdate(Dialog_NewVersion.class, newVersion);
    }

    /** The shop basket is a screen of the larger program; its icon stays hidden here. */
    @OnClick(R.id.ivBasketShop)
    public void ivBasketShop() {
    }

    @OnClick(R.id.ivBasketTrain)
    public void ivBasketTrain() {
        if (sharedPreference.isLoggedIn()) {
            // The event is posted before the basket screen starts, so any subscriber to
            // finish_exist_act_basket_train hears it first.
            EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_exist_act_basket_train, ""));
            startActivity(new Intent(continst, Act_BasketTrainsList.class));
        } else {
            Global.showdialogin(continst);
        }
    }

    @OnClick(R.id.tv_more_free_file)
    public void tv_more_free_file() {
        // The "more" links of free files, trainings and shop products all open the general search
        // screen.
        startActivity(new Intent(continst, Act_Search.class));
    }

    @OnClick(R.id.tv_more_train)
    public void tv_more_train() {
        startActivity(new Intent(continst, Act_Search.class));
    }

    @OnClick(R.id.tv_more_shop)
    public void tv_more_shop() {
        startActivity(new Intent(continst, Act_Search.class));
    }

    // Categories, amazing categories, teachers and blogs have no list screen in this part: their
    // "more" links stay hidden.
    @OnClick(R.id.tv_more_category)
    public void tv_more_category() {
    }

    @OnClick(R.id.tv_more_category_amazing)
    public void tv_more_category_amazing() {
    }

    @OnClick(R.id.tv_more_teachers)
    public void tv_more_teachers() {
    }

    @OnClick(R.id.tv_more_blog)
    public void tv_more_blog() {
    }

    @OnClick(R.id.ivSearch)
    public void ivSearch() {
        startActivity(new Intent(continst, Act_Search.class));
    }

    @OnClick(R.id.iv_navbar)
    public void onClickNavigationIcon(View view) {
        // The drawer opens from the start edge, which GravityCompat resolves to left or right by
        // layout direction.
        drawer.openDrawer(GravityCompat.START);
    }
}
