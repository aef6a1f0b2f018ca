package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

/**
 * Shows a page or an HTML text in a WebView: an address is loaded, any other text is shown as HTML
 * in the style of typeUse. llLoading shows until the page has loaded.
 */
public class ProviderWebView {
    public enum TypeUse {
        White
    }

    public ProviderWebView(Context context, TypeUse typeUse, WebView webView, String content, final LinearLayout llLoading) {
        llLoading.setVisibility(View.VISIBLE);
        webView.setBackgroundColor(0xFFFFFFFF);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                llLoading.setVisibility(View.GONE);
            }
        });
        String text = content == null ? "" : content.trim();
        if (text.startsWith("http://") || text.startsWith("https://")) {
            webView.loadUrl(text);
        } else {
            String html = "<html dir=\"rtl\"><body style=\"background:#FFFFFF;color:#212121\">" + text + "</body></html>";
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }
}
