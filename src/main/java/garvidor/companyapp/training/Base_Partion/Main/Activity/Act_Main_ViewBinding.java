/*
 * Binds the views of the main activity's layout to fields of an Act_Main instance and wires click
 * handlers on some of them to the activity's methods, using ButterKnife's Unbinder contract. The
 * constructor looks up every view by resource id under a root view, stores the typed result in a
 * field on the target, and attaches debounced click listeners that call back into the target.
 * Views that carry a listener are also kept in this object's private fields. unbind() later clears
 * the target's fields and detaches those listeners, and it may run only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import CustomView.BtnView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.infideap.drawerbehavior.AdvanceDrawerLayout;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.R;

/**
 * One instance belongs to one Act_Main; it is live from construction until unbind() and holds the
 * activity only through the target field.
 */
public class Act_Main_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind(); being null is how a second
   * unbind() call is detected.
   */
  private Act_Main target;

  /**
   * Each of these keeps the view that received a click listener, so unbind() can remove that
   * listener later without looking the view up again. Some of them have no matching field on the
   * target, such as the new-version, basket, "more" and search views.
   */
  private View rlReyChatView;
  private View ivUserView;
  private View tvRetrySplashView;
  private View ivMessageView;
  private View tvCountPmView;
  private View tvNewVersionView;
  private View ivBasketShopView;
  private View ivBasketTrainView;
  private View tvMoreFreeFileView;
  private View tvMoreCategoryView;
  private View tvMoreCategoryAmazingView;
  private View tvMoreBlogView;
  private View tvMoreTrainView;
  private View tvMoreShopView;
  private View tvMoreTeachersView;
  private View ivSearchView;
  private View ivNavbarView;

  @UiThread
  public Act_Main_ViewBinding(Act_Main target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Main_ViewBinding(final Act_Main target, View source) {
    this.target = target;

    // One scratch variable is reused for each view that needs both a field and a listener, so each
    // of those views is looked up only once.
    View view;
    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", RelativeLayout.class);
    target.sv_Main = Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'sv_Main'", NestedScrollView.class);
    // The lookup and the cast are split here because the same view is needed three times: cast for
    // the target field, kept uncast for the listener field, and given the click handler.
    view = Utils.findRequiredView(source, R.id.rl_reyChat, "field 'rl_reyChat' and method 'Rey_Chat'");
    target.rl_reyChat = Utils.castView(view, R.id.rl_reyChat, "field 'rl_reyChat'", RelativeLayout.class);
    rlReyChatView = view;
    // The anonymous listener captures the final target parameter, so it holds a reference to the
    // activity until unbind() removes it. Being a ButterKnife DebouncingOnClickListener, it drops
    // clicks that arrive before a posted re-enable runs, and that flag is shared across all such
    // listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Rey_Chat();
      }
    });
    target.ll_base = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'll_base'", LinearLayout.class);
    target.ll_blog = Utils.findRequiredViewAsType(source, R.id.ll_blog, "field 'll_blog'", LinearLayout.class);
    // The field name and the resource id differ here; the layout id viewpagerTop is what must
    // exist.
    target.viewPager_Slider = Utils.findRequiredViewAsType(source, R.id.viewpagerTop, "field 'viewPager_Slider'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.llChannelFroume = Utils.findRequiredViewAsType(source, R.id.llChannelFroume, "field 'llChannelFroume'", LinearLayout.class);
    target.rl_train = Utils.findRequiredViewAsType(source, R.id.rl_train, "field 'rl_train'", RelativeLayout.class);
    // Bound without a type argument, so the field receives the plain View with no cast check.
    target.h_line_stories = Utils.findRequiredView(source, R.id.h_line_stories, "field 'h_line_stories'");
    target.rl_blog = Utils.findRequiredViewAsType(source, R.id.rl_blog, "field 'rl_blog'", RelativeLayout.class);
    target.rv_train = Utils.findRequiredViewAsType(source, R.id.rv_train, "field 'rv_train'", RecyclerView.class);
    target.rv_story = Utils.findRequiredViewAsType(source, R.id.rv_story, "field 'rv_story'", RecyclerView.class);
    target.rv_Ads = Utils.findRequiredViewAsType(source, R.id.rv_Ads, "field 'rv_Ads'", RecyclerView.class);
    target.iv_banner_top = Utils.findRequiredViewAsType(source, R.id.iv_banner_top, "field 'iv_banner_top'", ImageView.class);
    target.rl_best_offers = Utils.findRequiredViewAsType(source, R.id.rl_best_offers, "field 'rl_best_offers'", RelativeLayout.class);
    target.viewpagerOffer = Utils.findRequiredViewAsType(source, R.id.viewpagerOffer, "field 'viewpagerOffer'", ViewPager.class);
    target.fl_slider = Utils.findRequiredViewAsType(source, R.id.fl_slider, "field 'fl_slider'", FrameLayout.class);
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.rv_category_amazing = Utils.findRequiredViewAsType(source, R.id.rv_category_amazing, "field 'rv_category_amazing'", RecyclerView.class);
    target.rv_navigation_drawer = Utils.findRequiredViewAsType(source, R.id.rv_navigation_drawer, "field 'rv_navigation_drawer'", RecyclerView.class);
    target.iv_banner_footer = Utils.findRequiredViewAsType(source, R.id.iv_banner_footer, "field 'iv_banner_footer'", ImageView.class);
    target.iv_banner_c1 = Utils.findRequiredViewAsType(source, R.id.iv_banner_c1, "field 'iv_banner_c1'", ImageView.class);
    target.iv_banner_c2 = Utils.findRequiredViewAsType(source, R.id.iv_banner_c2, "field 'iv_banner_c2'", ImageView.class);
    target.iv_banner_c3 = Utils.findRequiredViewAsType(source, R.id.iv_banner_c3, "field 'iv_banner_c3'", ImageView.class);
    target.iv_banner_c4 = Utils.findRequiredViewAsType(source, R.id.iv_banner_c4, "field 'iv_banner_c4'", ImageView.class);
    target.iv_banner_c7 = Utils.findRequiredViewAsType(source, R.id.iv_banner_c7, "field 'iv_banner_c7'", ImageView.class);
    target.iv_banner_c8 = Utils.findRequiredViewAsType(source, R.id.iv_banner_c8, "field 'iv_banner_c8'", ImageView.class);
    target.iv_banner_c9 = Utils.findRequiredViewAsType(source, R.id.iv_banner_c9, "field 'iv_banner_c9'", ImageView.class);
    target.iv_banner_c10 = Utils.findRequiredViewAsType(source, R.id.iv_banner_c10, "field 'iv_banner_c10'", ImageView.class);
    target.iv_banner_c11 = Utils.findRequiredViewAsType(source, R.id.iv_banner_c11, "field 'iv_banner_c11'", ImageView.class);
    target.iv_banner_c12 = Utils.findRequiredViewAsType(source, R.id.iv_banner_c12, "field 'iv_banner_c12'", ImageView.class);
    target.iv_banner_c13 = Utils.findRequiredViewAsType(source, R.id.iv_banner_c13, "field 'iv_banner_c13'", ImageView.class);
    target.iv_banner_c14 = Utils.findRequiredViewAsType(source, R.id.iv_banner_c14, "field 'iv_banner_c14'", ImageView.class);
    target.iv_banner_c15 = Utils.findRequiredViewAsType(source, R.id.iv_banner_c15, "field 'iv_banner_c15'", ImageView.class);
    target.iv_banner_c16 = Utils.findRequiredViewAsType(source, R.id.iv_banner_c16, "field 'iv_banner_c16'", ImageView.class);
    target.iv_banner_c17 = Utils.findRequiredViewAsType(source, R.id.iv_banner_c17, "field 'iv_banner_c17'", ImageView.class);
    target.iv_banner_c18 = Utils.findRequiredViewAsType(source, R.id.iv_banner_c18, "field 'iv_banner_c18'", ImageView.class);
    target.iv_banner_c19 = Utils.findRequiredViewAsType(source, R.id.iv_banner_c19, "field 'iv_banner_c19'", ImageView.class);
    target.iv_banner_c20 = Utils.findRequiredViewAsType(source, R.id.iv_banner_c20, "field 'iv_banner_c20'", ImageView.class);
    target.iv_banner_c21 = Utils.findRequiredViewAsType(source, R.id.iv_banner_c21, "field 'iv_banner_c21'", ImageView.class);
    target.rl_teachers = Utils.findRequiredViewAsType(source, R.id.rl_teachers, "field 'rl_teachers'", RelativeLayout.class);
    target.rv_teachers = Utils.findRequiredViewAsType(source, R.id.rv_teachers, "field 'rv_teachers'", RecyclerView.class);
    target.rl_shop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_shop'", RelativeLayout.class);
    target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
    target.rv_tags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rv_tags'", RecyclerView.class);
    target.rv_Blog = Utils.findRequiredViewAsType(source, R.id.rv_Blog, "field 'rv_Blog'", RecyclerView.class);
    target.rvBtn = Utils.findRequiredViewAsType(source, R.id.rvBtn, "field 'rvBtn'", RecyclerView.class);
    // The drawer field is bound from the drawer_layout id and must be an AdvanceDrawerLayout, or
    // the cast check throws.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", AdvanceDrawerLayout.class);
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
    target.ll_teachers = Utils.findRequiredViewAsType(source, R.id.ll_teachers, "field 'll_teachers'", LinearLayout.class);
    target.ll_category = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'll_category'", LinearLayout.class);
    target.ll_category_amazing = Utils.findRequiredViewAsType(source, R.id.ll_category_amazing, "field 'll_category_amazing'", LinearLayout.class);
    target.ll_special_offer = Utils.findRequiredViewAsType(source, R.id.ll_special_offer, "field 'll_special_offer'", LinearLayout.class);
    target.ll_training = Utils.findRequiredViewAsType(source, R.id.ll_training, "field 'll_training'", LinearLayout.class);
    target.ll_story = Utils.findRequiredViewAsType(source, R.id.ll_story, "field 'll_story'", LinearLayout.class);
    target.tv_name_user = Utils.findRequiredViewAsType(source, R.id.tv_name_user, "field 'tv_name_user'", TextView.class);
    // The user image both fills the iv_user field and calls clickImg() when tapped.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'iv_user' and method 'clickImg'");
    target.iv_user = Utils.castView(view, R.id.iv_user, "field 'iv_user'", ImageView.class);
    ivUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickImg();
      }
    });
    target.rl_new_verion = Utils.findRequiredViewAsType(source, R.id.rl_new_verion, "field 'rl_new_verion'", RelativeLayout.class);
    target.rvFreeFile = Utils.findRequiredViewAsType(source, R.id.rvFreeFile, "field 'rvFreeFile'", RecyclerView.class);
    target.ll_free_files = Utils.findRequiredViewAsType(source, R.id.ll_free_files, "field 'll_free_files'", LinearLayout.class);
    target.bvTrain = Utils.findRequiredViewAsType(source, R.id.bvTrain, "field 'bvTrain'", BtnView.class);
    target.bvQuiz = Utils.findRequiredViewAsType(source, R.id.bvQuiz, "field 'bvQuiz'", BtnView.class);
    target.bvDictionary = Utils.findRequiredViewAsType(source, R.id.bvDictionary, "field 'bvDictionary'", BtnView.class);
    target.bvMyTrain = Utils.findRequiredViewAsType(source, R.id.bvMyTrain, "field 'bvMyTrain'", BtnView.class);
    target.bvChannel = Utils.findRequiredViewAsType(source, R.id.bvChannel, "field 'bvChannel'", BtnView.class);
    target.bvGoldPrice = Utils.findRequiredViewAsType(source, R.id.bvGoldPrice, "field 'bvGoldPrice'", BtnView.class);
    target.bvWorkWithUs = Utils.findRequiredViewAsType(source, R.id.bvWorkWithUs, "field 'bvWorkWithUs'", BtnView.class);
    target.bvDownload = Utils.findRequiredViewAsType(source, R.id.bvDownload, "field 'bvDownload'", BtnView.class);
    target.bvContact = Utils.findRequiredViewAsType(source, R.id.bvContact, "field 'bvContact'", BtnView.class);
    target.bvOffer = Utils.findRequiredViewAsType(source, R.id.bvOffer, "field 'bvOffer'", BtnView.class);
    // Like h_line_stories, this is bound as a plain View, so any view type under that id is
    // accepted.
    target.rlRetrySplash = Utils.findRequiredView(source, R.id.rlRetrySplash, "field 'rlRetrySplash'");
    view = Utils.findRequiredView(source, R.id.tvRetrySplash, "field 'tvRetrySplash' and method 'tvRetrySplash'");
    // Here the target field takes the uncast view directly, so the field's declared type must
    // accept a plain View.
    target.tvRetrySplash = view;
    tvRetrySplashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvRetrySplash();
      }
    });
    // The message icon and the count badge below both call ivmsg(), so tapping either one has the
    // same effect.
    view = Utils.findRequiredView(source, R.id.ivMessage, "field 'ivMessage' and method 'ivmsg'");
    target.ivMessage = view;
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivmsg();
      }
    });
    // The count badge is cast to TextView for the field, but its own listener is kept in
    // tvCountPmView so it can be detached separately from the icon's.
    view = Utils.findRequiredView(source, R.id.tv_count_pm, "field 'tv_count_pm' and method 'ivmsg'");
    target.tv_count_pm = Utils.castView(view, R.id.tv_count_pm, "field 'tv_count_pm'", TextView.class);
    tvCountPmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivmsg();
      }
    });
    // The two basket counters are display-only; their taps are handled by separate ivBasketShop
    // and ivBasketTrain views bound further down.
    target.tvCountBasketShop = Utils.findRequiredViewAsType(source, R.id.tvCountBasketShop, "field 'tvCountBasketShop'", TextView.class);
    target.tvCountBasketTrain = Utils.findRequiredViewAsType(source, R.id.tvCountBasketTrain, "field 'tvCountBasketTrain'", TextView.class);
    // The description names only a method, so this view is kept just in this binding's own field
    // and never reaches the activity. The same holds for each lookup from here to the end of the
    // constructor.
    view = Utils.findRequiredView(source, R.id.tv_newverion, "method 'new_version'");
    tvNewVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.new_version();
      }
    });
    // The shop and training baskets each get their own handler; neither handler is given the
    // tapped view.
    view = Utils.findRequiredView(source, R.id.ivBasketShop, "method 'ivBasketShop'");
    ivBasketShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivBasketShop();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBasketTrain, "method 'ivBasketTrain'");
    ivBasketTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivBasketTrain();
      }
    });
    // Each "more" link below calls the matching no-argument method on the target, one handler per
    // section.
    view = Utils.findRequiredView(source, R.id.tv_more_free_file, "method 'tv_more_free_file'");
    tvMoreFreeFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_free_file();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_category, "method 'tv_more_category'");
    tvMoreCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_category();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_category_amazing, "method 'tv_more_category_amazing'");
    tvMoreCategoryAmazingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_category_amazing();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_blog, "method 'tv_more_blog'");
    tvMoreBlogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_blog();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_train, "method 'tv_more_train'");
    tvMoreTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_train();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_shop, "method 'tv_more_shop'");
    tvMoreShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_shop();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_teachers, "method 'tv_more_teachers'");
    tvMoreTeachersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more_teachers();
      }
    });
    // The search icon has no field on the target; only this binding keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'ivSearch'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivSearch();
      }
    });
    // This is the only handler that is passed the clicked view, forwarding the v parameter
    // unchanged to onClickNavigationIcon.
    view = Utils.findRequiredView(source, R.id.iv_navbar, "method 'onClickNavigationIcon'");
    ivNavbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNavigationIcon(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Works from a local copy so the instance field can be cleared before any other step runs.
    Act_Main target = this.target;
    // A second call fails fast here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step throws, a retry is rejected rather
    // than repeating partial work.
    this.target = null;

    // Every field the constructor assigned on the target is reset to null, including those set
    // from plain View lookups, so the activity stops holding these views after unbind.
    target.layout_main = null;
    target.sv_Main = null;
    target.rl_reyChat = null;
    target.ll_base = null;
    target.ll_blog = null;
    target.viewPager_Slider = null;
    target.indicator = null;
    target.llChannelFroume = null;
    target.rl_train = null;
    target.h_line_stories = null;
    target.rl_blog = null;
    target.rv_train = null;
    target.rv_story = null;
    target.rv_Ads = null;
    target.iv_banner_top = null;
    target.rl_best_offers = null;
    target.viewpagerOffer = null;
    target.fl_slider = null;
    target.rv_category = null;
    target.rv_category_amazing = null;
    target.rv_navigation_drawer = null;
    target.iv_banner_footer = null;
    target.iv_banner_c1 = null;
    target.iv_banner_c2 = null;
    target.iv_banner_c3 = null;
    target.iv_banner_c4 = null;
    target.iv_banner_c7 = null;
    target.iv_banner_c8 = null;
    target.iv_banner_c9 = null;
    target.iv_banner_c10 = null;
    target.iv_banner_c11 = null;
    target.iv_banner_c12 = null;
    target.iv_banner_c13 = null;
    target.iv_banner_c14 = null;
    target.iv_banner_c15 = null;
    target.iv_banner_c16 = null;
    target.iv_banner_c17 = null;
    target.iv_banner_c18 = null;
    target.iv_banner_c19 = null;
    target.iv_banner_c20 = null;
    target.iv_banner_c21 = null;
    target.rl_teachers = null;
    target.rv_teachers = null;
    target.rl_shop = null;
    target.rv_shop = null;
    target.rv_tags = null;
    target.rv_Blog = null;
    target.rvBtn = null;
    target.drawer = null;
    target.ll_shop = null;
    target.ll_teachers = null;
    target.ll_category = null;
    target.ll_category_amazing = null;
    target.ll_special_offer = null;
    target.ll_training = null;
    target.ll_story = null;
    target.tv_name_user = null;
    // iv_user is reset like any other field here; its click listener is removed separately below
    // through ivUserView.
    target.iv_user = null;
    target.rl_new_verion = null;
    target.rvFreeFile = null;
    target.ll_free_files = null;
    target.bvTrain = null;
    target.bvQuiz = null;
    target.bvDictionary = null;
    target.bvMyTrain = null;
    target.bvChannel = null;
    target.bvGoldPrice = null;
    target.bvWorkWithUs = null;
    target.bvDownload = null;
    target.bvContact = null;
    target.bvOffer = null;
    // rlRetrySplash had no listener, so clearing the field is all it needs; tvRetrySplash is also
    // detached further down.
    target.rlRetrySplash = null;
    target.tvRetrySplash = null;
    target.ivMessage = null;
    target.tv_count_pm = null;
    target.tvCountBasketShop = null;
    target.tvCountBasketTrain = null;

    // Removing each listener breaks the link from the view to the anonymous class, which captured
    // the activity. Without this step a view that outlives the activity would keep it reachable
    // and could still call its methods.
    rlReyChatView.setOnClickListener(null);
    rlReyChatView = null;
    ivUserView.setOnClickListener(null);
    ivUserView = null;
    tvRetrySplashView.setOnClickListener(null);
    tvRetrySplashView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    // The badge's listener is detached on its own because it was registered separately from the
    // message icon's, although both call ivmsg().
    tvCountPmView.setOnClickListener(null);
    tvCountPmView = null;
    tvNewVersionView.setOnClickListener(null);
    tvNewVersionView = null;
    ivBasketShopView.setOnClickListener(null);
    ivBasketShopView = null;
    ivBasketTrainView.setOnClickListener(null);
    ivBasketTrainView = null;
    tvMoreFreeFileView.setOnClickListener(null);
    tvMoreFreeFileView = null;
    tvMoreCategoryView.setOnClickListener(null);
    tvMoreCategoryView = null;
    tvMoreCategoryAmazingView.setOnClickListener(null);
    tvMoreCategoryAmazingView = null;
    tvMoreBlogView.setOnClickListener(null);
    tvMoreBlogView = null;
    tvMoreTrainView.setOnClickListener(null);
    tvMoreTrainView = null;
    tvMoreShopView.setOnClickListener(null);
    tvMoreShopView = null;
    tvMoreTeachersView.setOnClickListener(null);
    tvMoreTeachersView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    // The navigation icon is the last view detached. After this the binding holds no references
    // and cannot be reused, since target is already null.
    ivNavbarView.setOnClickListener(null);
    ivNavbarView = null;
  }
}
