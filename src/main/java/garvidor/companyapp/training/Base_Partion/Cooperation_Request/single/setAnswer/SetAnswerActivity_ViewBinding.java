/*
 * Connects SetAnswerActivity's annotated fields and click handlers to the views of its layout. The
 * constructor looks up each view by id, stores it in the activity's fields, and installs click
 * listeners that forward to submit and Back. unbind undoes this once, clearing fields and
 * listeners so the views no longer refer to the activity.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request.single.setAnswer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class SetAnswerActivity_ViewBinding implements Unbinder {
    private SetAnswerActivity target;

    private View view7f0a0689;
    private View view7f0a02b6;

    @UiThread
    public SetAnswerActivity_ViewBinding(SetAnswerActivity target) {
        // Views are searched from the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetAnswerActivity_ViewBinding(final SetAnswerActivity target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view throws at once, and the quoted description names the
        // field in the message.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.edtSetAnswer = Utils.findRequiredViewAsType(source, R.id.edtSetAnswer, "field 'edtSetAnswer'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'submit'");
        target.tvSend = view;
        view7f0a0689 = view;
        // The debouncing listener drops extra clicks until the main thread re-enables it, so a
        // fast double tap calls submit only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit(p0);
            }
        });
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
        // The back view has no field on the activity; it is kept only in view7f0a02b6 so unbind
        // can remove its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
        view7f0a02b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetAnswerActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.edtSetAnswer = null;
        target.tvSend = null;
        target.loading = null;

        view7f0a0689.setOnClickListener(null);
        view7f0a0689 = null;
        view7f0a02b6.setOnClickListener(null);
        view7f0a02b6 = null;
    }
}
