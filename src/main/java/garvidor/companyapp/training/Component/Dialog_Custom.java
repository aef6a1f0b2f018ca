package garvidor.companyapp.training.Component;

import android.content.Context;
import android.view.View;

/**
 * The two-button confirm dialog: Dialog_Custom_RichText's two-button form under the name its
 * callers use (title, message, ok and cancel texts, the two listeners).
 */
public class Dialog_Custom extends Dialog_Custom_RichText {

    public Dialog_Custom(Context context, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        super(context, okListener, cancelListener);
    }
}
