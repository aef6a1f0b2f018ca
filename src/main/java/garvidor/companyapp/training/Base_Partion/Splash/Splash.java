package garvidor.companyapp.training.Base_Partion.Splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;

/** The launcher: reads the app's configs and opens the home screen, passing on the extras it got. */
public class Splash extends AppCompatActivity {
    /** Config type whose status 1 opens trainings on their percent page. */
    public static final int CONFIG_PERCENT_TRAINING = 12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Obj_Configs> configs = GetConfigs(this);
        int percent = Global.getPositionTypeConfig(configs, CONFIG_PERCENT_TRAINING);
        new ClsSharedPreference(this).set_Percent_Active(percent != -1 && configs.get(percent).getStatus() == 1);
        Intent intent = new Intent(this, Act_Main.class);
        if (getIntent().getExtras() != null) intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        finish();
    }

    /** The configs of the settings file shipped with the app. */
    public static List<Obj_Configs> GetConfigs(Context context) {
        return new Gson().fromJson(Global.getSettings(context).getAsJsonArray("configs"), new TypeToken<List<Obj_Configs>>() {
        }.getType());
    }
}
