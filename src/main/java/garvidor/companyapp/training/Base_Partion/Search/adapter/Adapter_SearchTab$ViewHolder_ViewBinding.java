/*
 * Binds and releases the three views of an Adapter_SearchTab row for ButterKnife. The constructor
 * looks up tv_title, view_comment and cl_item in the row view and stores them in the holder's
 * fields. unbind clears those fields again.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_SearchTab$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_SearchTab.ViewHolder target;

  @UiThread
  public Adapter_SearchTab$ViewHolder_ViewBinding(Adapter_SearchTab.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw IllegalStateException when an id is absent
    // from source, so the row layout must hold all three views.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.view_comment = Utils.findRequiredView(source, R.id.view_comment, "field 'view_comment'");
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_SearchTab.ViewHolder target = this.target;
    // target doubles as the bound flag: it is cleared before the fields, so a second unbind throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.view_comment = null;
    target.cl_item = null;
  }
}
