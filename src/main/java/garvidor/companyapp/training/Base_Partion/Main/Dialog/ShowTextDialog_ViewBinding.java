/*
 * Assigns ShowTextDialog's four view fields from the layout, and each lookup is required and
 * type-checked. No listeners are set here, so unbind only nulls the fields, and it may run only
 * once.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class ShowTextDialog_ViewBinding implements Unbinder {
  private ShowTextDialog target;

  @UiThread
  public ShowTextDialog_ViewBinding(ShowTextDialog target) {
    // With only the activity given, ids are looked up in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowTextDialog_ViewBinding(ShowTextDialog target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class fails here, before onCreate
    // continues.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", RichText.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", CustomTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowTextDialog target = this.target;
    // Calling unbind again throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_submit = null;
    target.webView = null;
    target.llLoading = null;
  }
}
