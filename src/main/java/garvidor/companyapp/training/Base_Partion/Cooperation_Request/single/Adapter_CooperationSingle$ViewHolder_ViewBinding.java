/*
 * Binds the six views of one cooperation message row into an
 * Adapter_CooperationSingle.ViewHolder's fields, and clears them in unbind. It attaches no click
 * listeners, so unbinding only nulls fields. Every lookup is required, and a second unbind throws.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request.single;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_CooperationSingle$ViewHolder_ViewBinding implements Unbinder {
    private Adapter_CooperationSingle.ViewHolder target;

    @UiThread
    public Adapter_CooperationSingle$ViewHolder_ViewBinding(Adapter_CooperationSingle.ViewHolder target, View source) {
        this.target = target;

        // Lookups search only the row's source view, so ids such as tvTitle do not clash with
        // same-named ids in the activity layout.
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
        // vLeft and vRight are plain Views whose visibility the adapter toggles per message type.
        target.vLeft = Utils.findRequiredView(source, R.id.vLeft, "field 'vLeft'");
        target.vRight = Utils.findRequiredView(source, R.id.vRight, "field 'vRight'");
        target.cvBg = Utils.findRequiredViewAsType(source, R.id.cvBg, "field 'cvBg'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_CooperationSingle.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUser = null;
        target.tvTitle = null;
        target.tvCreatedAt = null;
        target.vLeft = null;
        target.vRight = null;
        target.cvBg = null;
    }
}
