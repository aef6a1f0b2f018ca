/*
 * Implements ButterKnife's Unbinder for Adapter_Free_Files.ItemViewHolder. The constructor fills
 * each of the holder's view fields from the inflated item view. unbind releases them again.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Free_Files$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Free_Files.ItemViewHolder target;

  @UiThread
  public Adapter_Free_Files$ItemViewHolder_ViewBinding(Adapter_Free_Files.ItemViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException when the id is missing or the view
    // has another type. The quoted field name appears in that error message.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The root is looked up as a plain View, so no type check or cast is done for it.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.cl_shadow = Utils.findRequiredViewAsType(source, R.id.cl_shadow, "field 'cl_shadow'", ConstraintLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Free_Files.ItemViewHolder target = this.target;
    // After the first unbind the target is null, so a second call fails here instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before its fields, so the binding no longer holds the holder
    // even if a later step fails.
    this.target = null;

    target.image = null;
    target.tv_name = null;
    target.root = null;
    target.iv_play = null;
    target.cl_shadow = null;
    target.rv_list = null;
    target.ivDownload = null;
  }
}
