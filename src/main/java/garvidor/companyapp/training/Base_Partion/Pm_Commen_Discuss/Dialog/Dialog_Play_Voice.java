package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.Component.ClsSharedPreference;

/**
 * The voice player of the larger program, which this part only opens; the plainest stand-in for
 * it: a dialog-styled screen that shows the link its callers stored with
 * ClsSharedPreference.setLinkVoiceComment(). It plays nothing.
 */
public class Dialog_Play_Voice extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvLink = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        tvLink.setPadding(padding, padding, padding, padding);
        tvLink.setText(new ClsSharedPreference(this).getLinkVoiceComment());
        setContentView(tvLink);
    }
}
