/*
 * Binds the views of an Act_CooperationSingle screen into the activity's fields, wires four
 * clickable views to its methods, and undoes both in unbind. The constructor must run on the UI
 * thread after the layout has been set, because every lookup is required and throws when an id is
 * missing. The private view fields exist so unbind can detach the listeners it attached. The
 * activity's fields and these references are cleared together, and the binding can be cleared only
 * once.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request.single;

import android.view.View;
import android.widget.ImageView;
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

public class Act_CooperationSingle_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind call is detected.
     */
    private Act_CooperationSingle target;

    /**
     * Kept so unbind can remove the click listeners, since the activity has no fields for these
     * four views.
     */
    private View viewIvBack;
    private View viewTvAddConversation;
    private View viewTvAllTryconnection;
    private View viewTvRetry;

    @UiThread
    public Act_CooperationSingle_ViewBinding(Act_CooperationSingle target) {
        // Searches the window's decor view, so the whole content hierarchy is covered. Calling
        // this before the content view is set fails on the first required lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_CooperationSingle_ViewBinding(final Act_CooperationSingle target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // absent. The AsType variant also checks the view's class, so a layout change shows up
        // here rather than as a null later.
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        // clFileContainer, vFile and cl_add_conversation are bound as plain View, with no type
        // check.
        target.clFileContainer = Utils.findRequiredView(source, R.id.clFileContainer, "field 'clFileContainer'");
        target.ivIconTypeFile = Utils.findRequiredViewAsType(source, R.id.ivIconTypeFile, "field 'ivIconTypeFile'", ImageView.class);
        target.tvTypeFile = Utils.findRequiredViewAsType(source, R.id.tvTypeFile, "field 'tvTypeFile'", TextView.class);
        target.tvTimeFile = Utils.findRequiredViewAsType(source, R.id.tvTimeFile, "field 'tvTimeFile'", TextView.class);
        target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tvPlay, "field 'tvPlay'", TextView.class);
        target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
        target.vFile = Utils.findRequiredView(source, R.id.vFile, "field 'vFile'");
        target.cl_add_conversation = Utils.findRequiredView(source, R.id.cl_add_conversation, "field 'cl_add_conversation'");
        // The quoted text names the handler method and appears only in the error message when
        // iv_back is missing.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
        viewIvBack = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread runs the re-enable it posts, so a quick double tap calls Back once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_conversation, "method 'tv_add_conversation'");
        viewTvAddConversation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_add_conversation();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
        viewTvAllTryconnection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvAll_tryconnection();
            }
        });
        // tvRetry and tvAll_tryconnection both call tvAll_tryconnection, so the retry button and
        // the try-connection view share one reload path.
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
        viewTvRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvAll_tryconnection();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_CooperationSingle target = this.target;
        // this.target is cleared first, so a second unbind fails here instead of writing to fields
        // that have already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlNoWifi = null;
        target.rlMain = null;
        target.rvList = null;
        target.rlLoading = null;
        target.pv_loadingbt = null;
        target.tvNoitem = null;
        target.rlRetry = null;
        target.tv_title = null;
        target.tvTitle = null;
        target.tvDes = null;
        target.tvStatus = null;
        target.clFileContainer = null;
        target.ivIconTypeFile = null;
        target.tvTypeFile = null;
        target.tvTimeFile = null;
        target.tvPlay = null;
        target.tvCreatedAt = null;
        target.vFile = null;
        target.cl_add_conversation = null;

        // Listeners are removed before the references are dropped, so views that outlive the
        // binding stop reaching the activity through the target captured by the anonymous
        // listeners.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvAddConversation.setOnClickListener(null);
        viewTvAddConversation = null;
        viewTvAllTryconnection.setOnClickListener(null);
        viewTvAllTryconnection = null;
        viewTvRetry.setOnClickListener(null);
        viewTvRetry = null;
    }
}
