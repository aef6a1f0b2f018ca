/*
 * Connects Dialog_Codeoff's annotated fields to the views in its layout by id and routes clicks on
 * tvNext, tvOkOff and iv_exit to the methods of the same names. The constructors do all the
 * lookups and attach listeners, and unbind undoes them. The views and listeners are kept so that
 * unbind can clear them.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

/**
 * Holds the target only between construction and unbind, and a null target marks the bindings as
 * already cleared.
 */
public class Dialog_Codeoff_ViewBinding implements Unbinder {
    private Dialog_Codeoff target;

    private View tvNextClick;
    private View tvOkOffClick;
    private View ivExitClick;

    /**
     * Uses the window's decor view as the search root, so every id is looked up in the whole
     * activity layout.
     */
    @UiThread
    public Dialog_Codeoff_ViewBinding(Dialog_Codeoff target) {
        this(target, target.getWindow().getDecorView());

    }

    @UiThread
    public Dialog_Codeoff_ViewBinding(final Dialog_Codeoff target, View source) {
        this.target = target;
        // Each required lookup fails with the quoted field description if the id is missing or the
        // view has another type, so layout changes must keep these ids and types.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'tvNext'");
        target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
        tvNextClick = view;
        // The debouncing listener drops extra clicks that arrive before the first one is handled,
        // so one double tap does not start two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvNext(p0);
            }
        });
        target.tvPersentOff = Utils.findRequiredViewAsType(source, R.id.tvPersentOff, "field 'tvPersentOff'", TextView.class);
        target.tvPriceOff = Utils.findRequiredViewAsType(source, R.id.tvPriceOff, "field 'tvPriceOff'", TextView.class);
        target.pb_payment = Utils.findRequiredViewAsType(source, R.id.pb_payment, "field 'pb_payment'", AVLoadingIndicatorView.class);
        target.edtOff = Utils.findRequiredViewAsType(source, R.id.edtOff, "field 'edtOff'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvOkOff, "field 'tvOkOff' and method 'tvOkOff'");
        target.tvOkOff = Utils.castView(view, R.id.tvOkOff, "field 'tvOkOff'", TextView.class);
        tvOkOffClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvOkOff(p0);
            }
        });
        target.pb_do = Utils.findRequiredViewAsType(source, R.id.pb_do, "field 'pb_do'", AVLoadingIndicatorView.class);
        target.ivLogo = Utils.findRequiredView(source, R.id.ivLogo, "field 'ivLogo'");
        target.rlEdt = Utils.findRequiredView(source, R.id.rlEdt, "field 'rlEdt'");
        target.tv_discount = Utils.findRequiredView(source, R.id.tv_discount, "field 'tv_discount'");
        // iv_exit has no field, so only its view is kept, to clear its listener later.
        view = Utils.findRequiredView(source, R.id.iv_exit, "method 'iv_exit'");
        ivExitClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_exit(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Dialog_Codeoff target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.root = null;
        target.tvPrice = null;
        target.tvNext = null;
        target.tvPersentOff = null;
        target.tvPriceOff = null;
        target.pb_payment = null;
        target.edtOff = null;
        target.tvOkOff = null;
        target.pb_do = null;
        target.ivLogo = null;
        target.rlEdt = null;
        target.tv_discount = null;

        // Removing the listeners drops their references to the target, so the views no longer keep
        // the activity alive.
        tvNextClick.setOnClickListener(null);
        tvNextClick = null;
        tvOkOffClick.setOnClickListener(null);
        tvOkOffClick = null;
        ivExitClick.setOnClickListener(null);
        ivExitClick = null;
    }
}
