package garvidor.companyapp.training.Base_Partion.Learning_Application.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the larger program that this part only opens; the plainest stand-in for it. It stands for the app guide.
 */
public class Act_Learning_App extends AppCompatActivity {
}
