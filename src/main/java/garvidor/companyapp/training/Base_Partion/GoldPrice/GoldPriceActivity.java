/*
 * Collects gold weight, gold price, build price, seller benefit and tax percent from the form,
 * sends them with the two radio-group choices to a server-side gold calculation, and shows the
 * returned final price. onCreate binds the views, reads an optional intent extra, injects the
 * Retrofit interface and only then builds a GoldPricePresenter around it. submit checks the
 * network and the fields before passing the raw strings to the presenter. The presenter answers
 * through the GoldPriceView callbacks, which swap the send button for the loading view and back,
 * then show either the formatted result or a toast.
 */
package garvidor.companyapp.training.Base_Partion.GoldPrice;


import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.GoldPrice.Model.GoldPriceApi;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class GoldPriceActivity extends AppCompatActivity implements GoldPriceView {

    /**
     * These bound fields are non-private because GoldPriceActivity_ViewBinding assigns them
     * directly from outside the class.
     */
    @BindView(R.id.loading)
    public View loading;
    @BindView(R.id.edtGoldWeight)
    public EditText edtGoldWeight;
    @BindView(R.id.edtGoldPrice)
    public EditText edtGoldPrice;
    @BindView(R.id.edtBuildPrice)
    public EditText edtBuildPrice;
    @BindView(R.id.edtSellBenfit)
    public EditText edtSellBenfit;
    @BindView(R.id.edtTaxPercent)
    public EditText edtTaxPercent;
    @BindView(R.id.tvFinalPrice)
    public TextView tvFinalPrice;
    @BindView(R.id.tvTitleFinalPrice)
    public TextView tvTitleFinalPrice;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvSend)
    public View tvSend;
    @BindView(R.id.rgSellBenfit)
    public RadioGroup rgSellBenfit;
    @BindView(R.id.rgGoldWeight)
    public RadioGroup rgGoldWeight;
    @BindView(R.id.tvTextGold)
    public TextView tvTextGold;
    /**
     * Public so GoldPriceActivity_MembersInjector can assign it directly; it stays null until
     * inject_gold_price runs in onCreate.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private ClsSharedPreference sharedPreference;
    private Context continst;
    /**
     * Holds the "calculate_gold" intent extra, which is null when the starting intent does not
     * carry it.
     */
    private String calculateGold = "";
    private GoldPricePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_price);
        continst = this;
        // Binding must come before any use of the view fields below; until then tv_title,
        // tvTextGold and the rest are null.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);

        tv_title.setText("محاسبه قیمت طلا");
        // getStringExtra returns null when the extra is absent, so the text view keeps its layout
        // text in that case.
        calculateGold = getIntent().getStringExtra("calculate_gold");
        if (calculateGold != null) {
            tvTextGold.setText(calculateGold);
        }
        Global global = (Global) getApplication();
        // Injection fills retrofitApiInterface and must run before the presenter is built, because
        // the presenter keeps the exact reference it receives; built earlier, it would hold null.
        global.getGitHubComponent().inject_gold_price(GoldPriceActivity.this);
        presenter = new GoldPricePresenter(retrofitApiInterface, GoldPriceActivity.this);

    }

    @OnClick(R.id.tvSend)
    public void submit(View v) {
        if (Global.NetworkConnection()) {
            if (validation()) {

                // Each radio choice is sent as "1" when that group's Price button is checked and
                // as "2" otherwise, including when nothing is checked (getCheckedRadioButtonId
                // then returns -1). The package id is always 0 from this screen.
                presenter.goldCalculation(
                        sharedPreference.get_uuid(),
                        sharedPreference.get_api_token(),
                        edtGoldPrice.getText().toString(),
                        edtGoldWeight.getText().toString(),
                        edtBuildPrice.getText().toString(),
                        edtSellBenfit.getText().toString(),
                        edtTaxPercent.getText().toString(),
                        (rgGoldWeight.getCheckedRadioButtonId() == R.id.rbGoldWeightPrice) ? "1" : "2",
                        (rgSellBenfit.getCheckedRadioButtonId() == R.id.rbSellBenfitPrice) ? "1" : "2",
                        0
                );
            }
        } else {
            Toast.makeText(continst, getResources().getString(R.string.check_net), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void showWait() {
        // INVISIBLE keeps the button's space so the layout does not shift, and a hidden view
        // receives no clicks while the request is running.
        tvSend.setVisibility(View.INVISIBLE);
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        tvSend.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The message argument is not shown; a fixed resource string is used for every transport
        // failure.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure(GoldPriceApi response) {
        // The response argument is not read; for non-2xx codes the presenter passes null here.
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();    }

    @Override
    public void Response(GoldPriceApi response) {
        // On a false status, any price shown earlier is hidden so it is not left on screen beside
        // the error toast.
        if (response.isStatus()) {
            tvTitleFinalPrice.setVisibility(View.VISIBLE);
            tvFinalPrice.setVisibility(View.VISIBLE);
            // The numeric result is turned into a String by concatenation before it is
            // money-formatted.
            tvFinalPrice.setText(Number_Formater_Aln.GetMoneyFormat(response.getFinal_result() + ""));
        } else {
            tvTitleFinalPrice.setVisibility(View.GONE);
            tvFinalPrice.setVisibility(View.GONE);
            // Concatenation with an empty string converts the server message into a String for the
            // toast.
            Toast.makeText(continst, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.icClearGoldWeight)
    public void icClearGoldWeight() {
        edtGoldWeight.setText("");
    }

    @OnClick(R.id.icClearGoldPrice)
    public void icClearGoldPrice() {
        edtGoldPrice.setText("");
    }

    @OnClick(R.id.icClearBuildPrice)
    public void icClearBuildPrice() {
        edtBuildPrice.setText("");
    }

    @OnClick(R.id.icClearSellBenefit)
    public void icClearSellBenefit() {
        edtSellBenfit.setText("");
    }

    @OnClick(R.id.icClearTaxPercent)
    public void icClearTaxPercent() {
        edtTaxPercent.setText("");
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        onBackPressed();
    }

    /**
     * Only emptiness is checked. Values go to the server as raw strings, so numeric parsing
     * happens there, and a field that holds only spaces passes this check.
     */
    private boolean validation() {
        boolean status = false;
        if (edtGoldWeight.getText().toString().length() == 0 ||
                edtGoldPrice.getText().toString().length() == 0 ||
                edtSellBenfit.getText().toString().length() == 0 ||
                edtBuildPrice.getText().toString().length() == 0 ||
                edtTaxPercent.getText().toString().length() == 0) {
            Toast.makeText(continst, "تکمیل تمامی فیلدها الزامیست", Toast.LENGTH_SHORT).show();
        } else {
            status = true;
        }
        return status;
    }
    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this screen's layout inflation through ViewPump, so its
        // installed interceptors apply.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
