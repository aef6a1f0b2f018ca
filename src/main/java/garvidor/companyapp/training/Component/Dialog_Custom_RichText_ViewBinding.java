/*
 * Binds Dialog_Custom_RichText's view fields by looking up each id inside a source view, casting
 * it to the field's type and assigning it to the dialog. Each lookup is required, so a missing
 * view or a wrong type throws and names the field in the message. unbind clears the fields again.
 */
package garvidor.companyapp.training.Component;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_Custom_RichText_ViewBinding implements Unbinder {
  private Dialog_Custom_RichText target;

  @UiThread
  public Dialog_Custom_RichText_ViewBinding(Dialog_Custom_RichText target) {
    // Uses the window's decor view as the search root, so it only works after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Custom_RichText_ViewBinding(Dialog_Custom_RichText target, View source) {
    this.target = target;

    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_dialog_ok, "field 'btnOk'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_dialog_cancel, "field 'btnCancel'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvDialogc_desc, "field 'tvMessage'", RichText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogc_title, "field 'tvTitle'", TextView.class);
    target.cl_close_download = Utils.findRequiredViewAsType(source, R.id.cl_close_download, "field 'cl_close_download'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Custom_RichText target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets that repeat call be detected.
    this.target = null;

    target.btnOk = null;
    target.btnCancel = null;
    target.tvMessage = null;
    target.tvTitle = null;
    target.cl_close_download = null;
  }
}
