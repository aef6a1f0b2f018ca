/*
 * Binds the four text views of a wallet history row to Adapter_History_Wallet.ItemViewHolder. The
 * constructor looks each one up by id in the row view, and unbind sets the fields back to null;
 * unbind may run only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_History_Wallet$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_History_Wallet.ItemViewHolder target;

  @UiThread
  public Adapter_History_Wallet$ItemViewHolder_ViewBinding(Adapter_History_Wallet.ItemViewHolder target,
      View source) {
    this.target = target;

    // The field tv_price_table is filled from the view with id tv_price. The quoted text only
    // names the field in the error Utils raises when the view is missing or has another type.
    target.tv_price_table = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price_table'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_type_payment = Utils.findRequiredViewAsType(source, R.id.tv_type_payment, "field 'tv_type_payment'", TextView.class);
    target.tv_row_table = Utils.findRequiredViewAsType(source, R.id.tv_row_table, "field 'tv_row_table'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_History_Wallet.ItemViewHolder target = this.target;
    // A second call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price_table = null;
    target.tv_date = null;
    target.tv_type_payment = null;
    target.tv_row_table = null;
  }
}
