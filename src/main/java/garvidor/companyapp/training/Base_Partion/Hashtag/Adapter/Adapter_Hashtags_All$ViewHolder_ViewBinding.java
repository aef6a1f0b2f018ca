package garvidor.companyapp.training.Base_Partion.Hashtag.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Hashtags_All$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Hashtags_All.ViewHolder target;

  @UiThread
  public Adapter_Hashtags_All$ViewHolder_ViewBinding(Adapter_Hashtags_All.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Hashtags_All.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
