/*
 * Connects an Act_Category_Single to its layout. The constructor looks up each required view by
 * id, stores it in the activity's field and attaches debounced click listeners that call the
 * activity's handlers; unbind reverses all of it. The constructor must run after the activity's
 * content view is set, because the single-argument form searches the window's decor view. unbind
 * may run only once, because it clears the target on the first call.
 */
package garvidor.companyapp.training.Base_Partion.Category_SIngle;

import CustomView.TextImageView;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.R;

public class Act_Category_Single_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses the null value to detect a second call.
   */
  private Act_Category_Single target;

  /**
   * These views that received a listener are kept only so unbind can detach those listeners.
   */
  private View tryConnectionClickView;
  private View noWifiClickView;
  /**
   * Points to the same view as the activity's ivBasketTrain field, but stays usable here after
   * unbind has nulled that field.
   */
  private View basketTrainClickView;
  private View backClickView;

  @UiThread
  public Act_Category_Single_ViewBinding(Act_Category_Single target) {
    // Uses the whole window as the search root, so the layout has to be inflated into the activity
    // beforehand or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Category_Single_ViewBinding(final Act_Category_Single target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Field and id names differ here: tvbutton_toggle is the view with id tvexpandview. Likewise
    // button_toggle is llbutton_toggle and mViewPager is view_pager_slider, so search by id when
    // changing the layout.
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    target.llMain = Utils.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.cl_payment = Utils.findRequiredViewAsType(source, R.id.cl_payment, "field 'cl_payment'", RelativeLayout.class);
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    target.tv_display_price = Utils.findRequiredViewAsType(source, R.id.tv_display_price, "field 'tv_display_price'", TextView.class);
    target.tv_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tv_discount_price'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextImageView.class);
    target.ll_desc = Utils.findRequiredView(source, R.id.ll_desc, "field 'll_desc'");
    target.tv_title_train = Utils.findRequiredViewAsType(source, R.id.tv_title_train, "field 'tv_title_train'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    // This one view is both stored in a field and given a click handler, so its description names
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.ivBasketTrain, "field 'ivBasketTrain' and method 'ivBasketTrain'");
    target.ivBasketTrain = view;
    basketTrainClickView = view;
    // DebouncingOnClickListener ignores clicks until the reset it posts to the main thread has
    // run, so a quick double tap calls ivBasketTrain once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBasketTrain();
      }
    });
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.gapToolbar = Utils.findRequiredView(source, R.id.gapToolbar, "field 'gapToolbar'");
    target.tvCountBasketTrain = Utils.findRequiredViewAsType(source, R.id.tvCountBasketTrain, "field 'tvCountBasketTrain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tryConnectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // The no-wifi and retry buttons both call tvAll_tryconnection, so one handler serves both
    // error panels.
    view = Utils.findRequiredView(source, R.id.tvAll_nowifi, "method 'tvAll_tryconnection'");
    noWifiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // The back arrow is only a click target; no field of the activity holds it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Category_Single target = this.target;
    // A second call throws here, so unbind must be called exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the guard above trips on any later call even
    // if this one stops part way.
    this.target = null;

    // After nulling, any use of these fields in the activity fails with a NullPointerException
    // instead of touching views of a finished layout.
    target.rvList = null;
    target.llLoading = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.rlNoWifi = null;
    target.rlLp_slider = null;
    target.tvNoitem = null;
    target.webView = null;
    target.toolbar = null;
    target.tvbutton_toggle = null;
    target.llMain = null;
    target.cl_payment = null;
    target.button_toggle = null;
    target.tv_display_price = null;
    target.tv_discount_price = null;
    target.tv_price = null;
    target.tv_payment = null;
    target.ll_desc = null;
    target.tv_title_train = null;
    target.mViewPager = null;
    target.indicator = null;
    target.ivBasketTrain = null;
    target.pv_loadingbt = null;
    target.gapToolbar = null;
    target.tvCountBasketTrain = null;

    // The anonymous listeners capture target, so removing them drops the views' references to the
    // activity.
    tryConnectionClickView.setOnClickListener(null);
    tryConnectionClickView = null;
    noWifiClickView.setOnClickListener(null);
    noWifiClickView = null;
    basketTrainClickView.setOnClickListener(null);
    basketTrainClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
