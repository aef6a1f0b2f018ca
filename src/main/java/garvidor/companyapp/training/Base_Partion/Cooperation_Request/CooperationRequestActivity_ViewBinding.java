/*
 * Butter Knife binding for CooperationRequestActivity: the constructor looks up each required view
 * under a root view, stores it in the activity's fields and wires clickable views to activity
 * methods, and unbind undoes all of this. The five view fields exist only so unbind can detach
 * those click listeners; two of them belong to views the activity holds no field for. A binding
 * can be unbound once, and a second unbind throws.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.custom_view.SearchableSpinner;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class CooperationRequestActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private CooperationRequestActivity target;

  private View viewClFile;

  private View viewTvSubmit;

  private View viewDeleteFile;

  private View viewIvCancelUpload;

  private View viewIvBack;

  /**
   * Binds against the window's decor view, so every id below must be found somewhere in the
   * activity's whole view tree.
   */
  @UiThread
  public CooperationRequestActivity_ViewBinding(CooperationRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationRequestActivity_ViewBinding(final CooperationRequestActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_media = Utils.findRequiredViewAsType(source, R.id.iv_media_question, "field 'iv_media'", ImageView.class);
    target.tv_warn_upload = Utils.findRequiredViewAsType(source, R.id.tv_warn_upload_file_question, "field 'tv_warn_upload'", TextView.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
    // cl_file is stored as a plain View, so no cast is needed, and the same view is kept in
    // viewClFile for unbind.
    view = Utils.findRequiredView(source, R.id.cl_file, "field 'cl_file' and method 'IvClicked'");
    target.cl_file = view;
    viewClFile = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread has
    // run its re-enable step, so a double tap calls IvClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.IvClicked();
      }
    });
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'rlSubmit'");
    // The view is found as a plain View first so the same reference can get the listener, then
    // cast to TextView for the field; the cast throws with the quoted name if the layout uses
    // another type.
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlSubmit();
      }
    });
    target.tv_size_file = Utils.findRequiredViewAsType(source, R.id.tv_size_file, "field 'tv_size_file'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_file, "field 'delete_file' and method 'onClickdelete_file'");
    target.delete_file = Utils.castView(view, R.id.delete_file, "field 'delete_file'", TextView.class);
    viewDeleteFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This handler and onClickIvCancel_upload receive the clicked view, while the other
        // handlers take no argument.
        target.onClickdelete_file(v);
      }
    });
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.progressView_horizontal = Utils.findRequiredViewAsType(source, R.id.progressView_horizontal, "field 'progressView_horizontal'", ProgressBar.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    target.edtMobileNum = Utils.findRequiredViewAsType(source, R.id.edtMobileNum, "field 'edtMobileNum'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.countrySelector, "field 'spinner'", SearchableSpinner.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvCooperationText = Utils.findRequiredViewAsType(source, R.id.tvCooperationText, "field 'tvCooperationText'", RichText.class);
    // No field is bound for this view or for iv_back, so viewIvCancelUpload and viewIvBack are the
    // only references kept to them.
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
    viewIvCancelUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIvCancel_upload(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationRequestActivity target = this.target;
    // A second unbind fails here instead of reaching the already nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, which makes the check above fail on any later call.
    this.target = null;

    // Nulling the activity's fields lets it drop its view references once the views are released.
    target.tv_progress_percentage = null;
    target.tv_title = null;
    target.iv_media = null;
    target.tv_warn_upload = null;
    target.et_description = null;
    target.cl_file = null;
    target.rl_upload = null;
    target.rlBgUpload = null;
    target.pv_uploadImage = null;
    target.tv_submit = null;
    target.tv_size_file = null;
    target.delete_file = null;
    target.AVLoading = null;
    target.progressView_horizontal = null;
    target.edtName = null;
    target.edtTitle = null;
    target.edtMobileNum = null;
    target.spinner = null;
    target.tvCode = null;
    target.tvCooperationText = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    viewClFile.setOnClickListener(null);
    viewClFile = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewDeleteFile.setOnClickListener(null);
    viewDeleteFile = null;
    viewIvCancelUpload.setOnClickListener(null);
    viewIvCancelUpload = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
