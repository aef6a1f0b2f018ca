/*
 * Lets the user type an answer to one cooperation request and send it. onCreate binds the layout
 * views, reads the request id from the launching intent, receives the Retrofit API by injection
 * and builds a SetAnswerPresenter. A tap on the send view runs a network check and a non-empty
 * check before the presenter posts the answer. The presenter then calls back through the
 * SetAnswerView methods below to toggle the loading view and report the outcome with toasts.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request.single.setAnswer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Cooperation_Request.Model.CooperationSetApi;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class SetAnswerActivity extends AppCompatActivity implements SetAnswerView {
    private Context continst;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    private ClsSharedPreference sharedPreference;
    private SetAnswerPresenter presenter;
    @BindView(R.id.tvSend)
    public View tvSend;

    @BindView(R.id.loading)
    public View loading;

    @BindView(R.id.tv_title)
   public TextView tv_title;

    @BindView(R.id.edtSetAnswer)
    public EditText edtSetAnswer;

    private int cooperation_id;

    @Override
    public void attachBaseContext(Context newBase) {
        // The wrap must happen here, before any layout is inflated, so ViewPump's interceptors see
        // every view of this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_answer);
        // Binding has to follow setContentView, because views are looked up in the window's decor
        // view.
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(this);

        tv_title.setText("ثبت پاسخ");

        // If the extra is absent, 0 is sent as the request id.
        cooperation_id = getIntent().getIntExtra("cooperation_id", 0);

        Global globalClass = (Global) this.getApplication();
        // Injection must run before the presenter is built; until then retrofitApiInterface is
        // null, and the presenter would keep that null.
        globalClass.getGitHubComponent().inject_cooperationSet(this);
        presenter = new SetAnswerPresenter(retrofitApiInterface, this);

    }

    @OnClick(R.id.tvSend)
    public void submit(View view) {
        if (Global.NetworkConnection()) {
            if (validation()) {
                // From this screen the status argument is always 0, and uuid and token are read
                // from shared preferences at the time of the tap.
                presenter.cooperationSetAnswer(sharedPreference.get_uuid(), sharedPreference.get_api_token(), edtSetAnswer.getText().toString(), cooperation_id, 0);
            }
        } else {
            Toast.makeText(continst,
                    getResources().getString(R.string.check_net),
                    Toast.LENGTH_SHORT).show();
        }
    }

    private boolean validation() {
        boolean flag = true;
        String answer = edtSetAnswer.getText().toString();
        // Only length 0 fails; any other text, spaces included, is accepted.
        if (answer.length() == 0) {
            flag = false;
            Toast.makeText(continst, "پاسخ خود را وارد نمایید", Toast.LENGTH_SHORT).show();
        }
        return flag;
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        // no answer reaches the closed screen
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showWait() {
        // INVISIBLE keeps the send view's space in the layout and blocks further taps while a
        // request is in flight.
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
        // The error's message is not shown; a fixed string resource is used instead.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(CooperationSetApi model) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(CooperationSetApi model) {
        // Only on success is the field cleared. Both branches toast the server's message, and "" +
        // turns a null message into the text "null".
        if (model.isStatus()){
            edtSetAnswer.setText("");
            Toast.makeText(continst,  "" + model.getMessage(), Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(continst,  "" + model.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
