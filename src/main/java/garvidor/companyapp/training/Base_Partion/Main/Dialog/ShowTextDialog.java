/*
 * Shows a dialog-sized activity with a rich-text title, a submit button and a WebView. When the
 * launching intent carries a "link" extra, ProviderWebView is given the WebView, the link and the
 * loading layout. Without the extra, both the WebView and the loading layout are hidden. Submit
 * acts like a back press.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.ProviderWebView;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class ShowTextDialog extends AppCompatActivity {

    @BindView(R.id.tv_title)
    public RichText tvTitle;
    @BindView(R.id.tv_submit)
    public CustomTextView tv_submit;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    private Context contInst;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_text);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setFinishOnTouchOutside(false);
        // Must come before the listener and visibility calls below, which use the bound fields.
        ButterKnife.bind(this);
        contInst = this;
        String link = getIntent().getStringExtra("link");

        tv_submit.setOnClickListener(view -> dismissOnSubmit(view));
        if (link!=null){
              // Only constructed here; no reference to the object is kept.
              new ProviderWebView(contInst, ProviderWebView.TypeUse.White, webView, link, llLoading);
        }else{
            webView.setVisibility(View.GONE);
            llLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Static entry point that lets callers outside the class trigger the private submit handler.
     */
    public static void onSubmitClick(ShowTextDialog target, View view) {
        target.dismissOnSubmit(view);
    }

    private void dismissOnSubmit(View view) {
        // Submit closes the screen the same way the back key does.
        onBackPressed();
    }
}
