/*
 * Shows HTML in a TextView. setRichText parses the text with a placeholder drawable for every
 * image and collects the image addresses in document order. When a listener is given, it makes
 * each image tappable, so a tap reports the whole address list and that image's index.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/** A TextView that shows HTML text; the images in it can be tapped. */
public class RichText extends AppCompatTextView {

    public interface OnRichTextImageClickListener {
        void imageClicked(List<String> imgList, int position);
    }

    public RichText(Context context) {
        super(context);
    }

    public RichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRichText(String text, Context context) {
        // The context argument is not used, and text shown this way has no tappable images.
        setRichText(text, (OnRichTextImageClickListener) null);
    }

    /** Shows the HTML; a tap on its n-th image gives the listener every image address and n. */
    public void setRichText(String text, final OnRichTextImageClickListener listener) {
        // Null text is shown as empty text.
        SpannableStringBuilder html = new SpannableStringBuilder(Html.fromHtml(text == null ? "" : text, Html.FROM_HTML_MODE_LEGACY,
                source -> {
                    // Every img tag gets the same grey 200 by 120 placeholder. The real address is
                    // kept only as the source of the span Html creates.
                    Drawable placeholder = new ColorDrawable(0xFFBDBDBD);
                    placeholder.setBounds(0, 0, 200, 120);
                    return placeholder;
                }, null));
        // Filled even without a listener, but read only by the click handlers.
        final List<String> images = new ArrayList<>();
        for (ImageSpan span : html.getSpans(0, html.length(), ImageSpan.class)) {
            images.add(span.getSource());
        }
        if (listener != null) {
            // Taken from the same unchanged text as the list above, so spans[i] is the image at
            // index i of images.
            ImageSpan[] spans = html.getSpans(0, html.length(), ImageSpan.class);
            for (int i = 0; i < spans.length; i++) {
                final int position = i;
                // The clickable span covers exactly the image span's range, so only a tap on that
                // image fires it.
                html.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.imageClicked(images, position);
                    }
                }, html.getSpanStart(spans[i]), html.getSpanEnd(spans[i]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // A TextView passes taps to ClickableSpans only with this movement method set, and it
            // is set only when a listener is given.
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        setText(html);
    }
}
