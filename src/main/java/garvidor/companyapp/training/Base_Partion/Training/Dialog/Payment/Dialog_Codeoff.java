/*
 * Shows a price in a dialog-sized activity, lets the user apply a discount code, and submits
 * payment through Dialog_PaymentOnlinePresenter, which reports back through the view callbacks
 * below. onCreate reads the order details from intent extras, and each request reuses them.
 * tvOkOff only checks a code. tvNext checks a non-empty code first and, through isOnNextClicked,
 * goes on to getData once the code is accepted. A payment result either opens a gateway URL in the
 * browser or, through submit_payment_code, restarts the open product screen and records the
 * purchase. A price of "0" hides the discount controls and submits at once, and the logout
 * callbacks clear the session and restart at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.single.WebinarSingleActivity;

/**
 * Acts as both the payment view and the unauthorized view for one presenter, so payment, discount
 * and logout results all land here.
 */
public class Dialog_Codeoff extends AppCompatActivity implements Dialog_PaymentView, UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.root)
    public RelativeLayout root;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvNext)
    public TextView tvNext;
    @BindView(R.id.tvPersentOff)
    public TextView tvPersentOff;
    @BindView(R.id.tvPriceOff)
    public TextView tvPriceOff;
    @BindView(R.id.pb_payment)
    public AVLoadingIndicatorView pb_payment;
    @BindView(R.id.edtOff)
    public EditText edtOff;
    @BindView(R.id.tvOkOff)
    public TextView tvOkOff;
    @BindView(R.id.pb_do)
    public AVLoadingIndicatorView pb_do;
    @BindView(R.id.ivLogo)
    public View ivLogo;
    @BindView(R.id.rlEdt)
    public View rlEdt;
    @BindView(R.id.tv_discount)
    public View tv_discount;
    public Context context;
    public ClsSharedPreference sharedPreference;

    /**
     * True only while a discount check was started from tvNext; submit_payment_OkOff reads it to
     * decide whether to continue straight to payment after the code is accepted.
     */
    private boolean isOnNextClicked = false;
    private Dialog_PaymentOnlinePresenter dialog_paymentOnlinePresenter;
    private String uuid_value;
    private String price;
    private String order_uuid;
    private String price_uuid;
    private String webinar_uuid;
    private String id_instagram;
    private String product_uuid;
    private String type_param;
    private Number_Formater_Aln number_aln;
    /**
     * Set to true when the server accepts a discount code.
     */
    private boolean SubmitOff = false;

    /**
     * Returns uuid_value only when both order_uuid and webinar_uuid are null or empty, otherwise
     * "". For example, with webinar_uuid "w1" set, requests carry "" here and the webinar id goes
     * in its own parameter instead.
     */
    private String getActiveUuid() {
        if (order_uuid == null || order_uuid.isEmpty()) {
            if (webinar_uuid == null || webinar_uuid.isEmpty()) {
                return uuid_value;
            }
        }
        return "";
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Each of the three logout results does the same thing: it clears the stored session and
     * starts Splash on a fresh task, so the user is logged out whether the server call succeeds or
     * fails.
     */
    @Override
    public void Responce_logout(Ser_Status_Change scc) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change scc) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void SetLogOut() {
        // Sends the logout request, then navigates to Splash and finishes without waiting for the
        // result, so the logout callbacks may run after this activity is gone.
        dialog_paymentOnlinePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        Intent intent = new Intent(Dialog_Codeoff.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * Submits payment with whatever code is in edtOff, even if it is empty. A missing network only
     * shows a toast, and no request is sent.
     */
    public void getData() {
        if (Global.NetworkConnection()) {
            dialog_paymentOnlinePresenter.submit_payment_online(type_param, sharedPreference.get_api_token(), sharedPreference.get_uuid(), getActiveUuid(), order_uuid, 1,
                    "", price_uuid, webinar_uuid, id_instagram, edtOff.getText().toString(), 0);
        } else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }


    @OnClick(R.id.iv_exit)
    public void iv_exit(View view) {
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstantceState) {
        super.onCreate(savedInstantceState);
        // The layout uses full width and content height, so the activity appears as a dialog over
        // the previous screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Keeps the dialog open when the user taps outside it; only iv_exit or a finished payment
        // closes it.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_code_off);
        // Must run right after setContentView, before any bound view is touched below.
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(Dialog_Codeoff.this);
        number_aln = new Number_Formater_Aln();


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ((Global) Dialog_Codeoff.this.getApplication()).getGitHubComponent().inject_payment(Dialog_Codeoff.this);

        // The presenter takes the injected retrofitApi, so it can only be built after the
        // inject_payment call above has filled that field.
        dialog_paymentOnlinePresenter = new Dialog_PaymentOnlinePresenter(retrofitApi, Dialog_Codeoff.this, this);
        uuid_value = getIntent().getStringExtra("uuid_value");
        price = getIntent().getStringExtra("price");
        type_param = getIntent().getStringExtra("type_param");
        product_uuid = getIntent().getStringExtra("product_uuid");
        order_uuid = getIntent().getStringExtra("order_uuid");
        price_uuid = getIntent().getStringExtra("price_uuid");
        webinar_uuid = getIntent().getStringExtra("webinar_uuid");
        id_instagram = getIntent().getStringExtra("id_instagram");


        // The raw price is formatted as money, its digits are converted by replaceEngToArb, and
        // the currency word is appended. The discount labels stay hidden until a code is accepted.
        tvPrice.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(price)) + " تومان");
        tvPriceOff.setVisibility(View.GONE);
        tvPersentOff.setVisibility(View.GONE);
        // A free item needs no code, so the logo, the code field and the discount label are hidden
        // and payment is submitted immediately.
        if (price.equals("0")) {
            ivLogo.setVisibility(View.GONE);
            rlEdt.setVisibility(View.GONE);
            tv_discount.setVisibility(View.GONE);
            getData();
        }
    }

    @Override
    public void showWait_payment() {
        // Hides and disables tvNext while a payment request is in flight so it cannot be sent
        // twice.
        tvNext.setEnabled(false);
        tvNext.setVisibility(View.INVISIBLE);
        pb_payment.setVisibility(View.VISIBLE);

    }

    @Override
    public void removeWait_payment() {
        tvNext.setEnabled(true);
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailure_payment(String t) {
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onServerFailure_payment(Ser_Submit_Payment body) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }


    /**
     * Disables tvNext during a discount check, so payment cannot start with a code that has not
     * been confirmed.
     */
    @Override
    public void showWait_OkOff() {
        tvNext.setEnabled(false);
        tvOkOff.setVisibility(View.INVISIBLE);
        pb_do.setVisibility(View.VISIBLE);

    }

    @Override
    public void removeWait_OkOff() {
        tvNext.setEnabled(true);
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailure_OkOff(String t) {
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onServerFailure_OkOff(Ser_applyDiscountCode body) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait_wallet() {

    }

    @Override
    public void removeWait_wallet() {

    }

    @Override
    public void onFailure_wallet(String t) {

    }

    @Override
    public void onServerFailure_wallet(Ser_Submit_Payment body) {

    }

    /**
     * Handles the result of a gateway payment. On success the returned URL is normalized, opened
     * in the browser, and the dialog closes.
     */
    @Override
    public void submit_payment(Ser_Submit_Payment body) {
        if (body.isStatus()) {
            String url = body.getUrl();
            if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://"))
                url = "www." + url;
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "https://" + url;
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
            // A paid basket of trainings is announced over EventBus so that any subscriber can
            // react after the gateway opens.
            if(type_param.equals("basket_train_param")){
                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.pay_basket_train,""));
            }
        } else {
            Toast.makeText(context, "" + body.getMessage(), Toast.LENGTH_SHORT).show();
            // On failure the dialog stays open for another try, unless the price was "0". In that
            // case it was submitted automatically from onCreate, so it closes after the message.
            if (!price.equals("0"))
                return;
        }
        finish();
    }

    /**
     * Handles payment that completes without the gateway. It restarts the open product screen with
     * the right id (webinar_uuid for webinars, uuid_value for training and course, product_uuid
     * for files), marks the purchase in preferences for training, course and file, and closes. On
     * failure only the message is shown.
     */
    @Override
    public void submit_payment_code(Ser_Submit_Payment body) {
        if (body.isStatus()) {
            if (type_param.equals("webinar")) {
                // The webinar and training screens are restarted only when an instance is
                // currently open.
                if (WebinarSingleActivity.getInstance() != null) {
                    WebinarSingleActivity.getInstance().finish();
                    Intent intent = new Intent(Dialog_Codeoff.this, WebinarSingleActivity.class);
                    intent.putExtra("product_uuid", webinar_uuid);
                    startActivity(intent);
                }
            } else if (type_param.equals("training")) {
                if (Act_Training_Single.getInstance() != null) {
                    Act_Training_Single.getInstance().finish();
                    Intent intent = new Intent(Dialog_Codeoff.this, Act_Training_Single.class);
                    intent.putExtra("product_uuid", uuid_value);
                    startActivity(intent);
                }
                // The training purchase flag is set even when no training screen was open.
                sharedPreference.setBuytrain(true);
            } else {
                if (type_param.equals("course")) {
                    Act_Course_Single_New.getInstance().finish();
                    Intent intent = new Intent(Dialog_Codeoff.this, Act_Course_Single_New.class);
                    intent.putExtra("product_uuid", uuid_value);
                    startActivity(intent);
                    sharedPreference.setBuycourse(true);
                } else if (type_param.equals("file")) {
                    Act_Course_Single_New.getInstance().finish();
                    Intent intent = new Intent(Dialog_Codeoff.this, Act_Course_Single_New.class);
                    intent.putExtra("product_uuid", product_uuid);
                    startActivity(intent);
                    sharedPreference.setBuycourse(true);
                }
            }
            Toast.makeText(context, "پرداخت موفق", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(context, "" + body.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void show_price_wallet(Ser_Submit_Payment body) {

    }

    /**
     * Applies a discount check result. On success the old price is struck through and shrunk, the
     * percent text from the server message is shown, and the new price is shown, or the word for
     * "free" when it is 0.
     */
    @Override
    public void submit_payment_OkOff(Ser_applyDiscountCode body) {
        if (body.isStatus()) {
            tvPriceOff.setVisibility(View.VISIBLE);
            tvPersentOff.setVisibility(View.VISIBLE);

            // getDimension returns pixels, and setTextSize(float) expects sp, so dividing by
            // scaledDensity converts the value. For example, 24px at a scaledDensity of 2 gives
            // 12sp.
            float sizeNormal = getResources().getDimension(R.dimen.font_xsmall) / getResources().getDisplayMetrics().scaledDensity;
            tvPrice.setTextSize(sizeNormal);
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvPersentOff.setText(Number_Formater_Aln.replaceEngToArb(body.getMessage()));
            tvPrice.setTextColor(getResources().getColor(R.color.red_fd5759));
            SubmitOff = true;
            // getPriceNew is parsed as an int, so the server is expected to return a whole number
            // here.
            if (Integer.parseInt(body.getPriceNew()) != 0)
                tvPriceOff.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(body.getPriceNew())) + " تومان");
            else
                tvPriceOff.setText("رایگان");

            // When the check came from tvNext, payment follows at once with the accepted code;
            // otherwise the user can now press tvNext.
            if (isOnNextClicked) {
                tvNext.setEnabled(false);
                getData();
            } else tvNext.setEnabled(true);
        } else {
            // On rejection the price styling goes back to normal size without the strike-through.
            // The discount labels become invisible, still taking their space, and the server
            // message is shown.
            float sizeSmaller = getResources().getDimension(R.dimen.font_small) / getResources().getDisplayMetrics().scaledDensity;
            tvPrice.setTextSize(sizeSmaller);
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            tvPriceOff.setTextSize(sizeSmaller);
            tvPriceOff.setVisibility(View.INVISIBLE);
            tvPersentOff.setVisibility(View.INVISIBLE);
            Toast.makeText(context, body.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * With a code entered, it validates the code first and lets submit_payment_OkOff continue to
     * payment. With no code, it pays the full price directly.
     */
    @OnClick(R.id.tvNext)
    public void tvNext(View view) {
        if (Global.NetworkConnection()) {
            if (!edtOff.getText().toString().equals("")) {
                dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(), sharedPreference.get_uuid(), getActiveUuid(), order_uuid, webinar_uuid, price_uuid, edtOff.getText().toString(), 0);
                isOnNextClicked = true;
            } else {
                getData();
            }
        } else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Only previews the discount. Clearing isOnNextClicked stops the success callback from
     * starting payment.
     */
    @OnClick(R.id.tvOkOff)
    public void tvOkOff(View view) {
        if (Global.NetworkConnection()) {
            if (!edtOff.getText().toString().equals("")) {
                isOnNextClicked = false;
                dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(), sharedPreference.get_uuid(), getActiveUuid(), order_uuid, webinar_uuid, price_uuid, edtOff.getText().toString(), 0);
            } else {

                Toast.makeText(context, "کد تخفیف نباید خالی باشد", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }
}
