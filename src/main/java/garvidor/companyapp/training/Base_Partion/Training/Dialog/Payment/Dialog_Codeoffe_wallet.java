/*
 * Runs a wallet-payment dialog. It reads the item, the price and the ids from the launching intent
 * and shows the price. It can check a discount code and then asks the presenter to charge the
 * user's wallet. A code check goes out through show_OkOff and comes back in submit_payment_OkOff,
 * where the static isOnNextClicked flag decides whether payment follows on its own. Payment goes
 * out through getData to submit_payment_wallet and comes back in show_price_wallet, which stores
 * the new balance, restarts the open product screen so it shows the purchase, and closes the
 * dialog. The logout callbacks clear the stored session and return to the splash screen with the
 * task cleared.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;


import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * Implements both the payment view and the unauthorized view, so the presenter drives the
 * spinners, the results and a forced logout through this one activity.
 */
public class Dialog_Codeoffe_wallet extends AppCompatActivity implements Dialog_PaymentView, UnauthorizedView {
    public ClsSharedPreference sharedPreference;
    public Context context;
    @Inject
    public RetrofitApiInterface retrofitApi;
    private Dialog_PaymentOnlinePresenter dialog_paymentOnlinePresenter;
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
    @BindView(R.id.llMain)
    public LinearLayout llMain;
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
    private String type_param;
    private String order_uuid;
    private String uuid_value;
    private String price, price_uuid, webinar_uuid, id_instagram;
    /**
     * Static, so its value outlives one dialog instance. tvNext sets it to true and tvOkOff sets
     * it to false before a code check, and submit_payment_OkOff reads it to decide whether to go
     * on to payment.
     */
    private static boolean isOnNextClicked;
    private boolean SubmitOff = false;
    private String product_uuid;
    private Number_Formater_Aln number_aln;

    // The product uuid is only sent when neither an order nor a webinar is being paid for
    private String getActiveUuid() {
        // With no order and no webinar this returns uuid_value, which may be null if that extra
        // was absent; otherwise it returns an empty string rather than null.
        if (order_uuid == null || order_uuid.isEmpty()) {
            if (webinar_uuid == null || webinar_uuid.isEmpty()) {
                return uuid_value;
            }
        }
        return "";
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        // The local session is cleared first, so Splash starts logged out. NEW_TASK|CLEAR_TASK
        // drops the back stack, so Back cannot return to the payment screens.
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The server-side logout is fired but not awaited: the splash screen starts at once and
        // this dialog finishes.
        dialog_paymentOnlinePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context sends every view this activity inflates through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_exit)
    public void iv_exit(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A full-width, content-height window makes the activity look like a dialog. Taps outside
        // it are ignored, so only iv_exit or a finished payment closes it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setFinishOnTouchOutside(false);

        setContentView(R.layout.dialog_code_off);
        // Must come after setContentView, because the generated binding looks up views in the
        // inflated layout.
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        number_aln = new Number_Formater_Aln();
        // Orientation is locked to portrait only on API levels below O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ((Global) getApplication()).getGitHubComponent().inject_payment_wallet(this);

        // Created after injection, because it needs the injected retrofitApi. The activity is
        // passed once as the payment view and once as the unauthorized view.
        dialog_paymentOnlinePresenter = new Dialog_PaymentOnlinePresenter(retrofitApi, this, this);

        // Any missing extra leaves its field null. The "price" extra is required, because it is
        // formatted and compared with "0" just below.
        uuid_value = getIntent().getStringExtra("uuid_value");
        type_param = getIntent().getStringExtra("type_param");
        order_uuid = getIntent().getStringExtra("order_uuid");
        price = getIntent().getStringExtra("price");
        product_uuid = getIntent().getStringExtra("product_uuid");
        price_uuid = getIntent().getStringExtra("price_uuid");
        webinar_uuid = getIntent().getStringExtra("webinar_uuid");
        id_instagram = getIntent().getStringExtra("id_instagram");

        tvPrice.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(price)) + " تومان");

        // Both discount labels stay hidden until the server accepts a code.
        tvPriceOff.setVisibility(View.GONE);
        tvPersentOff.setVisibility(View.GONE);

        // Free items skip the discount form and are submitted right away
        if (price.equals("0")) {
            // The match with "0" is exact, so "00" or "0.0" would still show the discount form.
            ivLogo.setVisibility(View.GONE);
            rlEdt.setVisibility(View.GONE);
            tv_discount.setVisibility(View.GONE);
            getData();
        }


    }

    @Override
    public void onFailure_OkOff(String m) {
        // Brings back the apply button and hides its spinner, so the user can try the code again.
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailure_logout(String m) {

        // The local session is cleared even when the logout request fails, so the user ends up
        // logged out in any case.
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_payment(String m) {

    }

    @Override
    public void onFailure_wallet(String m) {
        // Brings back the next button, so the user can retry the payment.
        Toast.makeText(context, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onServerFailure_OkOff(Ser_applyDiscountCode body) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_payment(Ser_Submit_Payment body) {

    }

    @Override
    public void onServerFailure_wallet(Ser_Submit_Payment body) {
        Toast.makeText(context, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait_OkOff() {
        // Re-enables tvNext, which showWait_OkOff disabled so that payment cannot start while a
        // code is being checked.
        tvNext.setEnabled(true);
        tvOkOff.setVisibility(View.VISIBLE);
        pb_do.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void removeWait_payment() {

    }

    @Override
    public void removeWait_wallet() {
        tvNext.setEnabled(true);
        tvNext.setVisibility(View.VISIBLE);
        pb_payment.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWait_OkOff() {
        tvNext.setEnabled(false);
        tvOkOff.setVisibility(View.INVISIBLE);
        pb_do.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void showWait_payment() {

    }

    @Override
    public void showWait_wallet() {
        // Disabling and hiding the next button stops a second wallet charge while the first
        // request is still open.
        tvNext.setEnabled(false);
        tvNext.setVisibility(View.INVISIBLE);
        pb_payment.setVisibility(View.VISIBLE);
    }

    @Override
    public void show_price_wallet(Ser_Submit_Payment body) {
        // Only a true status counts as paid. Otherwise the server message is shown and the dialog
        // stays open for another try.
        if (body.isStatus()) {
            sharedPreference.setWallet(body.getWallet());
            if (type_param.equals("webinar")) {
                // The product screen is restarted only if an instance is alive. Finishing it and
                // starting a fresh one makes it load again with the purchase.
                if (WebinarSingleActivity.getInstance() != null) {
                    WebinarSingleActivity.getInstance().finish();
                    Intent intent = new Intent(context, WebinarSingleActivity.class);
                    // Webinars are reopened by webinar_uuid, training and course by uuid_value,
                    // and file by product_uuid.
                    intent.putExtra("product_uuid", webinar_uuid);
                    startActivity(intent);
                }
            } else if (type_param.equals("training")) {
                if (Act_Training_Single.getInstance() != null) {
                    Act_Training_Single.getInstance().finish();
                    Intent intent = new Intent(context, Act_Training_Single.class);
                    intent.putExtra("product_uuid", uuid_value);
                    startActivity(intent);
                }
                // The purchase flag is set even when no training screen was open to restart.
                sharedPreference.setBuytrain(true);

            } else if (type_param.equals("course")) {
                Act_Course_Single_New.getInstance().finish();
                Intent intent = new Intent(context, Act_Course_Single_New.class);
                intent.putExtra("product_uuid", uuid_value);
                startActivity(intent);
                sharedPreference.setBuycourse(true);

            } else if (type_param.equals("file")) {
                Act_Course_Single_New.getInstance().finish();
                Intent intent = new Intent(context, Act_Course_Single_New.class);
                intent.putExtra("product_uuid", product_uuid);
                startActivity(intent);
                sharedPreference.setBuycourse(true);
            }
            Toast.makeText(context, "پرداخت موفق", Toast.LENGTH_SHORT).show();

            // This check stands outside the else-if chain. A basket purchase restarts no screen
            // and instead notifies EventBus subscribers.
            if (type_param.equals("basket_train_param")) {
                EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.pay_basket_train, ""));

            }
            finish();
        } else {
            Toast.makeText(context, "" + body.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void submit_payment(Ser_Submit_Payment body) {

    }

    @Override
    public void submit_payment_OkOff(Ser_applyDiscountCode body) {
        if (body.isStatus()) {
            tvPriceOff.setVisibility(View.VISIBLE);
            tvPersentOff.setVisibility(View.VISIBLE);

            // getDimension returns pixels, and setTextSize without a unit expects sp, so the value
            // is divided by scaledDensity; for example, 24 px at a scaledDensity of 2.0 gives 12
            // sp.
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            float pixels = getResources().getDimension(R.dimen.font_xsmall);
            float scaledDensity = metrics.scaledDensity;
            float sizeOfFont_lable = pixels / scaledDensity;
            tvPrice.setTextSize(sizeOfFont_lable);

            // OR-ing in the strike-through flag crosses out the old price and keeps its other
            // paint flags.
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvPersentOff.setText(Number_Formater_Aln.replaceEngToArb(body.getMessage()));
            tvPrice.setTextColor(getResources().getColor(R.color.red_fd5759));

            SubmitOff = true;

            // When the new price parses to 0, the word for free is shown instead of a money
            // amount.
            if (Integer.parseInt(body.getPriceNew()) != 0) {
                tvPriceOff.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(body.getPriceNew())) + " تومان");
            } else {
                tvPriceOff.setText("رایگان");
            }

            // When the code was applied from the "next" button, continue straight to payment
            if (isOnNextClicked) {
                // tvNext stays disabled while the payment that getData starts is running.
                tvNext.setEnabled(false);
                getData();
            } else {
                tvNext.setEnabled(true);
            }
        } else {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            float pixels = getResources().getDimension(R.dimen.font_small);
            float scaledDensity = metrics.scaledDensity;
            float sizeOfFont_lable = pixels / scaledDensity;
            tvPrice.setTextSize(sizeOfFont_lable);

            // AND with the inverted flag removes only the strike-through from an earlier accepted
            // code.
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);


            tvPriceOff.setTextSize(sizeOfFont_lable);
            // INVISIBLE keeps the labels' space in the layout, while onCreate hid them with GONE.
            tvPriceOff.setVisibility(View.INVISIBLE);
            tvPersentOff.setVisibility(View.INVISIBLE);

            Toast.makeText(context, body.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void submit_payment_code(Ser_Submit_Payment body) {

    }

    public void getData() {
        if (Global.NetworkConnection()) {
            // The typed code goes along with the payment, as an empty string if none was entered.
            // Note that order_uuid comes before the active uuid here, the reverse of the
            // show_OkOff calls.
            dialog_paymentOnlinePresenter.submit_payment_wallet(type_param, sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(), order_uuid, getActiveUuid(), price_uuid, webinar_uuid, id_instagram, edtOff.getText().toString(), 0);
        } else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tvNext)
    public void tvNext(View view) {
        if (Global.NetworkConnection()) {
            // The text is not trimmed, so a lone space counts as a code. With a code, payment
            // waits until submit_payment_OkOff accepts it; with none, payment starts at once.
            if (!edtOff.getText().toString().equals("")) {
                isOnNextClicked = true;

                dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(),
                        sharedPreference.get_uuid(), getActiveUuid(), order_uuid, webinar_uuid, price_uuid, edtOff.getText().toString(), 0);
            } else {
                getData();
            }
        } else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tvOkOff)
    public void tvOkOff(View view) {

        if (Global.NetworkConnection()) {
            if (!edtOff.getText().toString().equals("")) {
                // False, so an accepted code only updates the price labels and does not start
                // payment.
                isOnNextClicked = false;

                dialog_paymentOnlinePresenter.show_OkOff(sharedPreference.get_api_token(),
                        sharedPreference.get_uuid(), getActiveUuid(), order_uuid, webinar_uuid, price_uuid, edtOff.getText().toString(), 0);
            } else {
                Toast.makeText(context, "کد تخفیف نباید خالی باشد", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }
}
