package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the larger program that this part only opens; the plainest stand-in for it. It stands for the user's messages.
 */
public class Act_Message extends AppCompatActivity {
}
