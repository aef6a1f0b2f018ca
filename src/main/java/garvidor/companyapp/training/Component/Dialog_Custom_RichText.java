/*
 * A dialog that shows a title and a rich-text message with OK and Cancel buttons from
 * comp_dialog_richtext. Each constructor inflates the layout, binds the views, makes the window
 * background transparent and renders the layout's current message text through RichText. The
 * constructor chosen decides the button setup, and a null cancel listener falls back to
 * dismissListener. The setters can change the text and listeners after construction.
 */
package garvidor.companyapp.training.Component;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.R;

public class Dialog_Custom_RichText extends Dialog {

    public static final int ICON_WARNING = 1;
    public static final int ICON_WARNING_RED = 2;
    public static final int ICON_QUESTION = 3;
    public static final int ICON_INFO = 4;
    public Dialog dialog;
    /**
     * The lambda reads the dialog field only on click, after each constructor has set it to this.
     */
    public View.OnClickListener dismissListener = v -> dialog.dismiss();
    @BindView(R.id.cl_close_download)
    public ConstraintLayout cl_close_download;
    @BindView(R.id.btn_dialog_ok)
    public TextView btnOk;
    @BindView(R.id.btn_dialog_cancel)
    public TextView btnCancel;
    @BindView(R.id.tvDialogc_desc)
    public RichText tvMessage;
    @BindView(R.id.tvDialogc_title)
    public TextView tvTitle;
    private Context context;

    /**
     * With a null listener, OK just dismisses. cl_close_download is hidden here, and OK loses its
     * compound drawables and centers its text.
     */
    public Dialog_Custom_RichText(Context context, View.OnClickListener listener) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comp_dialog_richtext);
        ButterKnife.bind(this);
        dialog = this;
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        cl_close_download.setVisibility(View.GONE);

        // Turns the layout's plain message text into rich text; setMessag replaces it later.
        tvMessage.setRichText(getMessage(),context);
        btnOk .setCompoundDrawables(null,null,null,null);
        btnOk .setGravity(Gravity.CENTER_HORIZONTAL);
        btnOk.setOnClickListener(listener==null?dismissListener:listener);

    }

    /**
     * Sets no click listeners on either button. The title is re-set from its own current text.
     */
    public Dialog_Custom_RichText(Context context) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comp_dialog_richtext);
        ButterKnife.bind(this);
        dialog = this;
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        tvMessage.setRichText(getMessage(),context);
        tvTitle.setText(getTitle());

    }

    /**
     * Shows cl_close_download and wires both buttons. A null cancel listener makes Cancel dismiss,
     * but the OK listener is used exactly as passed.
     */
    public Dialog_Custom_RichText(Context context, View.OnClickListener listener, View.OnClickListener cancelliner) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comp_dialog_richtext);
        ButterKnife.bind(this);
        dialog = this;
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        cl_close_download.setVisibility(View.VISIBLE);
        tvMessage.setRichText(getMessage(),context);
        tvTitle.setText(getTitle());
        btnOk .setOnClickListener(listener);
        btnCancel .setOnClickListener(cancelliner==null?dismissListener:cancelliner);

    }


    public void init() {
    }

    public void setIcon(int id) {

    }

    public void setMessag(String str) {
        tvMessage.setRichText(str,context);
    }

    /**
     * Calls that pass a String pick this overload over Dialog.setTitle(CharSequence), so they set
     * tvTitle rather than the window title.
     */
    public void setTitle(String str) {
        tvTitle.setText(str);
    }


    public void setOkText(String text) {
        btnOk.setText(text);
    }

    public void setCancelText(String text) {
        btnCancel.setText(text);
        // An empty string hides Cancel, and a later non-empty text does not show it again. Null
        // throws at length() after setText.
        if (text.length() == 0)
            btnCancel.setVisibility(View.GONE);
    }

    /**
     * Only cancel gets the dismiss fallback for null; a null ok is passed straight to
     * setOnClickListener.
     */
    public void setlisntener(View.OnClickListener ok, View.OnClickListener cancel) {
        btnOk.setOnClickListener(ok);
        btnCancel.setOnClickListener(cancel==null?dismissListener:cancel );

    }

    /**
     * Reads the message view's current text as a plain String, with any styling dropped.
     */
    public String getMessage() {
        return tvMessage.getText().toString();
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }


}
