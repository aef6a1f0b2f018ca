package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the larger program that this part only opens; the plainest stand-in for it. It stands for a training (extra product_uuid); the payment dialogs close it through getInstance().
 */
public class Act_Training_Single extends AppCompatActivity {
    private static Act_Training_Single instance;

    /** The open screen, null when none is open. */
    public static Act_Training_Single getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
