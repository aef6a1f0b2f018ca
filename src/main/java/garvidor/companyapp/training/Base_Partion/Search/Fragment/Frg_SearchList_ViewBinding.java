/*
 * Connects a Frg_SearchList to its inflated layout. The constructor fills each view field, failing
 * if a view is missing or of the wrong type, and sends clicks on both retry views to
 * tvAll_tryconnection. unbind reverses all of this and may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

/** Binds the views of a search tab; ButterKnife finds it for each Frg_SearchList subclass. */
public class Frg_SearchList_ViewBinding implements Unbinder {
  private Frg_SearchList target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners; the fragment holds
   * no field for them.
   */
  private View retryClickView;
  private View tryConnectionClickView;

  @UiThread
  public Frg_SearchList_ViewBinding(final Frg_SearchList target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    retryClickView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // starts one search instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // The no-connection view calls the same method as the retry view, which reruns the search from
    // page 1.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tryConnectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_SearchList target = this.target;
    // A second unbind throws, so the owner must call unbind exactly once, after the view is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoitem = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.rlRetry = null;
    target.rlNoWifi = null;

    retryClickView.setOnClickListener(null);
    retryClickView = null;
    tryConnectionClickView.setOnClickListener(null);
    tryConnectionClickView = null;
  }
}
