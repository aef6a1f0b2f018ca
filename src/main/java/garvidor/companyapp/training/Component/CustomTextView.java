/*
 * An AppCompatTextView for layouts to inflate. It has only the inflation constructor, so code
 * can't create it from a context alone.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The app's text view. */
public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
