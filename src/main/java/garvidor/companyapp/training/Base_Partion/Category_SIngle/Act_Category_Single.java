/*
 * Shows one training product screen: it loads the product's details and a paged list of its
 * courses through the presenter, then fills in the price and discount, the slider, the description
 * and the list, and keeps the basket badge in step through EventBus. onCreate binds the views and
 * injects the API. It then builds the presenter with this activity as its view and calls
 * initi_List, which requests page 1 and attaches an endless-scroll listener for later pages. Each
 * result arrives in Get_List_Files, which updates the price state, the slider and the list, and
 * uses the page size to decide whether more pages exist. The "type" extra decides whether the
 * header, slider and description are shown. The slider's auto-advance runs on a Handler; touch
 * pauses and restarts it, and onDestroy clears it.
 */
package garvidor.companyapp.training.Base_Partion.Category_SIngle;

import CustomView.TextImageView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Basket_Train.basket_list.Act_BasketTrainsList;
import garvidor.companyapp.training.Base_Partion.Basket_Train.data.UtilsBasketTrain;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.ProviderWebView;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_FilePresenter;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_FileView;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Slider.ImageSlideAdapter;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Category_Single extends BaseActivity implements Frg_Type_FileView, UnauthorizedView {

    /**
     * Filled by the inject_Trainlist call in onCreate, which must run before the presenter is
     * built, because the presenter receives this field.
     */
    @Inject
    public RetrofitApiInterface apiInterface;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    private Context continst;
    private List<Obj_Data> list_info;
    private Adapter_TrainsProduct_All adapter;
    /**
     * Page number of the next or current request; 1 means a fresh load, which clears the list and
     * shows the full-screen loader.
     */
    private int current_paging = 1;
    /**
     * Set after each response to whether the last page was full; it gates load-more requests and
     * decides between setAdapter and notifyDataSetChanged.
     */
    private boolean mHaveMoreDataToLoad = false;
    private Frg_Type_FilePresenter listFilesPresenter;
    private LinearLayoutManager mLayoutManager;
    private ClsSharedPreference sharedPreference;
    private boolean first_loading = true;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;
    @BindView(R.id.llMain)
    public View llMain;
    @BindView(R.id.cl_payment)
    public RelativeLayout cl_payment;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    @BindView(R.id.tv_display_price)
    public TextView tv_display_price;
    @BindView(R.id.tv_discount_price)
    public TextView tv_discount_price;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_payment)
    public TextImageView tv_payment;
    @BindView(R.id.ll_desc)
    public View ll_desc;
    /**
     * The server's price string, where "0", "-1", "-2" and "-3" are status codes and anything else
     * is an amount; basket events reuse it when reconfiguring the payment button.
     */
    private String product_uuid, price;
    private boolean expanded = false;
    @BindView(R.id.tv_title_train)
    public TextView tv_title_train;
    private String type;
    /**
     * Measured WebView height; zero means the description has not been laid out yet.
     */
    private int descriptionHeight = 0;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    private List<Obj_Slider> listSlider;
    @BindView(R.id.ivBasketTrain)
    public View ivBasketTrain;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.gapToolbar)
    public View gapToolbar;
    @BindView(R.id.tvCountBasketTrain)
    public TextView tvCountBasketTrain;
    private Number_Formater_Aln number_formater_aln;

    //slider
    private ImageSlideAdapter adapterSlider;
    private Handler handler;
    /**
     * True while a finger drags the slider; the auto-advance runnable stops rescheduling itself
     * while this is set.
     */
    private boolean stopSliding = false;
    /**
     * Milliseconds between automatic page advances.
     */
    private final long ANIM_VIEWPAGER_DELAY = 5000;
    /**
     * Longer pause, in milliseconds, before auto-advance resumes after the user lifts a finger
     * from the slider.
     */
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    private Runnable animateViewPager;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so that views inflated by this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_single_new);
        continst = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        product_uuid = getIntent().getStringExtra("product_uuid");
        type = getIntent().getStringExtra("type");
        // A missing extra becomes an empty string, so the later type.equals calls cannot throw and
        // fall into the non-amazing layout.
        if (type == null) {
            type = "";
        }

        // Only "category_amazing_param" shows the main header block and slider; any other type
        // hides them, adds a gap view and gives the toolbar the primary colour instead.
        if (type.equals("category_amazing_param")) {
            llMain.setVisibility(View.VISIBLE);
            rlLp_slider.setVisibility(View.VISIBLE);
            gapToolbar.setVisibility(View.GONE);
        } else {
            llMain.setVisibility(View.GONE);
            rlLp_slider.setVisibility(View.GONE);
            gapToolbar.setVisibility(View.VISIBLE);
            toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
        number_formater_aln = new Number_Formater_Aln();

        ((Global) getApplication()).getGitHubComponent().inject_Trainlist(this);
        // This activity is passed for several view roles, so every presenter callback lands in
        // this class.
        listFilesPresenter = new Frg_Type_FilePresenter(apiInterface, this, this,this);

        ivBasketTrain.setVisibility(View.VISIBLE);

        // Order matters: create_adapter must run before initi_List, because the scroll listener
        // needs mLayoutManager and Get_List_Files writes into list_info and adapter.
        initExpandView();
        create_adapter();
        initi_List();
        updateBasketCount();
    }

    /**
     * true sets WRAP_CONTENT so the whole description shows; false collapses the WebView to a
     * third of Global.getSizeScreen, so a value of 1920 gives 640.
     */
    private void changeHeight(boolean set) {
        ViewGroup.LayoutParams params;
        params = webView.getLayoutParams();
        params.height = set ? RelativeLayout.LayoutParams.WRAP_CONTENT : Global.getSizeScreen(continst) / 3;
        webView.setLayoutParams(params);

    }


    /**
     * Creates the adapter and the shared list but does not attach the adapter; Get_List_Files
     * attaches it when the first result arrives.
     */
    @SuppressLint("WrongConstant")
    private void create_adapter() {
        adapter = new Adapter_TrainsProduct_All(continst, "train");
        list_info = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * Sets the slider to half the screen size, fills the adapter, and wires the touch listener to
     * the same list so it can restart the timer with the right size. runnable must run before
     * postDelayed, because it creates the handler used there.
     */
    private void initSlider(final List<Obj_Slider> listSlider) {
        ViewGroup.LayoutParams lp = rlLp_slider.getLayoutParams();
        lp.height = Global.getSizeScreen(continst) / 2;
        rlLp_slider.setLayoutParams(lp);

        adapterSlider = new ImageSlideAdapter(continst, new ArrayList<>());
        adapterSlider.setList_info(listSlider);

        mViewPager.setOnPageChangeListener(new Act_Category_Single.PageChangeListener());
        mViewPager.setOnTouchListener(new ActionClickListener(listSlider));
        mViewPager.setAdapter(adapterSlider);

        indicator.setViewPager(mViewPager);


        runnable(listSlider.size());
        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
    }

    /**
     * Each tap flips expanded, swaps the label and the arrow drawable, and then resizes the
     * WebView to match the new state.
     */
    public void initExpandView() {

        try {
            button_toggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (expanded) {
                        expanded = false;
                        tvbutton_toggle.setText(R.string.loadmoretext);
                        tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp), null, null, null);

                    } else {
                        expanded = true;
                        tvbutton_toggle.setText(R.string.cloaseloadmoretext);

                        tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp), null, null, null);
                    }
                    changeHeight(expanded);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts over from page 1 and clears mHaveMoreDataToLoad, so the next result replaces the list
     * and reattaches the adapter. When offline, it only shows the no-wifi panel and sends nothing.
     */
    public void initi_List() {
        try {
            if (Global.NetworkConnection()) {
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                listFilesPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 0, 1, 0);


                // a retry replaces the listener of the earlier load
                rvList.clearOnScrollListeners();
                rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        // current_paging advances on every load-more callback, but a request is
                        // sent only while the previous page came back full.
                        current_paging++;
                        if (mHaveMoreDataToLoad) {
                            listFilesPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 0, current_paging, 0);
                        }
                    }
                });
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Both the retry and the no-wifi buttons restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvAll_nowifi})
    public void tvAll_tryconnection() {
        initi_List();
    }

    // Events arrive as Object; only basket updates are handled here.
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        // On a basket update, it redraws the rows, rebuilds the payment button from the stored
        // price and refreshes the badge count.
        if (event instanceof EventModel){
            EventModel eventModel = (EventModel) event;
            if(eventModel.getType() == EventModel.TYPE_MODEL.update_basket_train ){
                if (adapter!=null) {
                    adapter.notifyDataSetChanged();
                }
                UtilsBasketTrain.setConfigAndClickAddBasketSingle(continst, product_uuid, cl_payment, tv_payment,  price);
                updateBasketCount();
            }
        }

    }


    /**
     * Called with each page's response; page-level fields such as the price, title, slider and
     * description are reapplied on every page, not just the first.
     */
    @Override
    public void Get_List_Files(final Ser_Products_Single ser_products) {

        price = ser_products.getData().getInformation().getPrice();
        String title = ser_products.getData().getInformation().getTitle();
        tv_title_train.setText(title);

        listSlider = ser_products.getData().getInformation().getSlider();
        // With no slides, or for a type other than category_amazing_param, the slider stays hidden
        // and initSlider is never called, so no auto-advance is scheduled.
        if (listSlider.size() == 0 || !type.equals("category_amazing_param")) {
            rlLp_slider.setVisibility(View.GONE);
        } else {
            rlLp_slider.setVisibility(View.VISIBLE);
            initSlider(listSlider);
        }

        // "0" and "-2" show a fixed label and hide payment. "-1" hides both. "-3" shows the
        // payment area as a non-clickable status text with its icons removed. Any other value is
        // formatted as money with localized digits, and the payment area is shown.
        switch (price) {
            case "0": {
                tv_price.setVisibility(View.VISIBLE);
                tv_price.setText("رایگان");
                cl_payment.setVisibility(View.GONE);
                break;
            }
            case "-1": {
                tv_price.setVisibility(View.INVISIBLE);
                cl_payment.setVisibility(View.GONE);
                break;
            }
            case "-2": {
                tv_price.setVisibility(View.VISIBLE);
                tv_price.setText("ثبت نام شده");
                cl_payment.setVisibility(View.GONE);
                break;
            }
            case "-3": {
                tv_price.setVisibility(View.INVISIBLE);
                cl_payment.setVisibility(View.VISIBLE);
                tv_payment.setClickable(false);
                tv_payment.setText("ثبت نام نشده اید");
                cl_payment.setBackgroundResource(R.drawable.bg_btn_add_access);
                tv_payment.setCompoundDrawablesRelative(null,null,null,null);
                break;
            }
            default: {
                tv_price.setText("قابل پرداخت : " + Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln
                                .GetMoneyFormat(price)) + " تومان");
                cl_payment.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.VISIBLE);
            }
        }
        // The struck-through full price appears only when ex_price is longer than one character,
        // so a single-character value such as "0" hides both extra price views.
        if (ser_products.getData().getInformation().getEx_price() != null) {
            if (ser_products.getData().getInformation().getEx_price().length() > 1) {
                tv_display_price.setVisibility(View.VISIBLE);
                // a status code in place of the price gives no discount
                tv_discount_price.setVisibility(price.startsWith("-") ? View.GONE : View.VISIBLE);
                tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                tv_display_price.setText("قیمت کل : " + Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln
                                .GetMoneyFormat(ser_products.getData().getInformation().getEx_price())) + " تومان");

                try {

                    // Discount is ex_price minus price, so "150000" and "120000" give 30000.0,
                    // which is formatted from the string "30000.0". Non-numeric input throws, is
                    // caught and leaves the discount text as it was.
                    double price_discount = Double.parseDouble(ser_products.getData().getInformation().getEx_price()) -
                            Double.parseDouble(ser_products.getData().getInformation().getPrice());
                    tv_discount_price.setText("میزان تخفیف : " + Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln
                            .GetMoneyFormat(price_discount + "")) + " تومان");
                } catch (Exception f) {
                    f.printStackTrace();
                }
            } else {
                tv_display_price.setVisibility(View.GONE);
                tv_discount_price.setVisibility(View.GONE);
            }

        } else {
            tv_display_price.setVisibility(View.GONE);
            tv_discount_price.setVisibility(View.GONE);
        }

        UtilsBasketTrain.setConfigAndClickAddBasketSingle(continst, product_uuid, cl_payment, tv_payment,  price);

        // The description is rendered through ProviderWebView only for this type and only when the
        // text is not empty; otherwise the whole description block is hidden.
        if (type.equals("category_amazing_param") && !ser_products.getData().getInformation().getDescription().equals("")) {
            new ProviderWebView(continst, ProviderWebView.TypeUse.White, webView, ser_products.getData().getInformation().getDescription(), llLoading);

            ViewTreeObserver vto = webView.getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    // The measured height is compared with a third of the screen size: shorter
                    // content is shown in full with no toggle, while longer content is collapsed
                    // and the toggle is shown. The listener removes itself once it has read a
                    // nonzero height.
                    descriptionHeight = webView.getMeasuredHeight();
                    if (descriptionHeight != 0) {
                        if (descriptionHeight < (Global.getSizeScreen(continst) / 3) && descriptionHeight > 0) {

                            changeHeight(true);
                            button_toggle.setVisibility(View.GONE);
                        } else {

                            changeHeight(false);
                            button_toggle.setVisibility(View.VISIBLE);
                        }
                        webView.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    // Only the pass that resized the WebView is skipped; it is laid out again.
                    return descriptionHeight == 0;
                }
            });

        } else {
            ll_desc.setVisibility(View.GONE);
        }
        // Page 1 replaces the list contents; later pages are appended to them.
        if (current_paging == 1) {
            list_info.clear();
        }
        list_info.addAll(ser_products.getData().getList());
        adapter.setData(list_info);
        tvNoitem.setText("دوره ای یافت نشد");
        if (list_info.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }

        // Still false from initi_List on the first result, so the adapter is attached then; later
        // pages only notify.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }


        // More pages are assumed only when the returned count equals perPage: with perPage 10, a
        // page of 10 items allows another request, while 7 items stops further requests.
        if (ser_products.getData().getList().size() == ser_products.getData().getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

    }

    @Override
    public void Get_List_File_all_filess(Ser_all_file ser_all_files) {

    }

    @Override
    public void Favorite_Store(Ser_Favorite_Store ser_add_favorites) {

    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        try {
            // SetLogOut, which sent the logout, has already ended the session and restarted the app
            if (!isFinishing()) {
                sharedPreference.logoutUser();
                Intent intent = new Intent(continst, Splash.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                continst.startActivity(intent);
            }
            Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Page 1 uses the full-screen loader; later pages show only the small progress view, so the
     * loaded list stays visible.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {

        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_all_files(String appErrorMessage) {

    }

    @Override
    public void onServerFailure_all_files(Ser_all_file ser_all_files) {

    }

    /**
     * Shows the retry panel without changing current_paging.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailure(Ser_Products_Single ser_products) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store ser_add_favorites) {

    }

    @Override
    public void showWaitFav() {
    }

    @Override
    public void removeWaitFav() {

    }

    @Override
    public void onFailureFav(String appErrorMessage) {

    }

    /**
     * A failed logout call still clears the local session and returns to the splash screen, just
     * as a successful one does.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        if (!isFinishing()) {
            sharedPreference.logoutUser();
            Intent intent = new Intent(continst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            continst.startActivity(intent);
        }
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Handled the same way as a server failure: the local session is cleared regardless.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (!isFinishing()) {
            sharedPreference.logoutUser();
            Intent intent = new Intent(continst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            continst.startActivity(intent);
        }
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Sends the logout request, clears the local session at once, then starts the splash screen on
     * a cleared task and finishes this screen without waiting for the response.
     */
    @Override
    public void SetLogOut() {
        try {
            listFilesPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
            sharedPreference.logoutUser();
            Intent intent = new Intent(this, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A logged-in user triggers an event telling any open basket screen to finish, then a new one
     * is opened; otherwise a login dialog is shown.
     */
    @OnClick(R.id.ivBasketTrain)
    public void ivBasketTrain() {
        if (sharedPreference.isLoggedIn()) {
            EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.finish_exist_act_basket_train, ""));
            startActivity(new Intent(continst, Act_BasketTrainsList.class));
        } else {
            Global.showdialogin(continst);
        }
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void onDestroy() {
        // ends the slider's auto-advance, which posts itself again
        if (handler != null) handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Reads the basket size from the global helper; the badge is shown with the count only when it
     * is above zero.
     */
    public void updateBasketCount() {

        int size = Global.getUtilsBasketTrain().getListBasketTrain().size();
        if (size > 0) {
            tvCountBasketTrain.setVisibility(View.VISIBLE);
            tvCountBasketTrain.setText(size + "");

        } else {
            tvCountBasketTrain.setVisibility(View.GONE);
        }
    }

    /**
     * All callbacks are empty, so page changes trigger no action here.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Cancels anything still posted on the old handler, then creates a new Handler on the calling
     * thread. Each run moves forward one page, jumping without animation from the last page back
     * to the first, so a size of 3 cycles 0, 1, 2, 0. It then reposts itself every 5000 ms until
     * stopSliding is set. It does not post the first run; the caller must.
     */
    public void runnable(final int size) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = new Handler();
        animateViewPager = new Runnable() {
            public void run() {
                if (!stopSliding) {
                    if (mViewPager.getCurrentItem() == size - 1) {
                        mViewPager.setCurrentItem(0);
                    } else {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                    }
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
                }
            }
        };

    }

    /**
     * Pauses auto-advance while the user drags the slider and resumes it after the finger lifts.
     */
    public class ActionClickListener implements View.OnTouchListener {

        List<Obj_Slider> plists;

        public ActionClickListener(List<Obj_Slider> plists) {
            this.plists = plists;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Stops parent views from taking over the gesture, so swipes stay with the ViewPager.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Only the first move event of a drag cancels the pending advance; the flag
                    // skips the later ones.
                    if (handler != null && !stopSliding) {
                        stopSliding = true;
                        handler.removeCallbacks(animateViewPager);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    // Resumption builds a new handler and waits the longer user-view delay; with
                    // an empty list, sliding stays stopped.
                    if (plists != null && plists.size() != 0) {
                        stopSliding = false;
                        runnable(plists.size());
                        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                    }
                    break;
            }
            // Returning false lets the ViewPager still handle the touch itself for paging.
            return false;
        }


    }


}
