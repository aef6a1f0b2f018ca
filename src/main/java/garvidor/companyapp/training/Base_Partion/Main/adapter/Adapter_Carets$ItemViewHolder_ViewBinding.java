/*
 * Wires an Adapter_Carets row holder to its row view. The constructor sets tv_caret and fails if
 * R.id.tv_caret is missing or is not a TextView; unbind clears the field.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Carets$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Carets.ItemViewHolder target;

  @UiThread
  public Adapter_Carets$ItemViewHolder_ViewBinding(Adapter_Carets.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_caret = Utils.findRequiredViewAsType(source, R.id.tv_caret, "field 'tv_caret'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Carets.ItemViewHolder target = this.target;
    // Clearing target first makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_caret = null;
  }
}
