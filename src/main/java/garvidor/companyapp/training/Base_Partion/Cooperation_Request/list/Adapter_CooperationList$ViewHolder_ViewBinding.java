/*
 * Binds the six view fields of a cooperation list row holder to views found by id under a given
 * root view, and clears them again on unbind. The constructor fills the fields before the holder
 * reads them. Unbind may run only once, and it drops the reference to the holder.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_CooperationList$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_CooperationList.ViewHolder target;

  @UiThread
  public Adapter_CooperationList$ViewHolder_ViewBinding(Adapter_CooperationList.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // field name is only used in that error message.
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
    // cvItem is bound as a plain View with no type check, since the adapter only attaches a click
    // listener to it.
    target.cvItem = Utils.findRequiredView(source, R.id.cvItem, "field 'cvItem'");
    target.tvBadge = Utils.findRequiredViewAsType(source, R.id.tvBadge, "field 'tvBadge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_CooperationList.ViewHolder target = this.target;
    // A second unbind fails here instead of nulling already-cleared fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDes = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvCreatedAt = null;
    target.cvItem = null;
    target.tvBadge = null;
  }
}
