package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the larger program that this part only opens; the plainest stand-in for it. It stands for a course (extra product_uuid); the payment dialogs close it through getInstance().
 */
public class Act_Course_Single_New extends AppCompatActivity {
    private static Act_Course_Single_New instance;

    /** The open screen, null when none is open. */
    public static Act_Course_Single_New getInstance() {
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
