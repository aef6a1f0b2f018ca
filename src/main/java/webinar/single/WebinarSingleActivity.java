package webinar.single;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The webinar screen of the larger program, which this part only opens; the plainest stand-in for
 * it. It stands for a webinar (extra product_uuid); the payment dialogs close and reopen it through
 * getInstance(), and WebinarClickListener (kind 1) sends its number dialog's submit here.
 */
public class WebinarSingleActivity extends AppCompatActivity {
    private static WebinarSingleActivity instance;

    /** The open screen, null when none is open. */
    public static WebinarSingleActivity getInstance() {
        return instance;
    }

    /** Submit of the number dialog: an empty number is refused, otherwise the dialog closes. */
    public static void onDialogSubmitClicked(WebinarSingleActivity activity, EditText edNumber, Integer id,
                                             Dialog dialog, Context context, View v) {
        if (edNumber.getText().toString().trim().isEmpty()) {
            Toast.makeText(context, "شماره را وارد کنید", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
