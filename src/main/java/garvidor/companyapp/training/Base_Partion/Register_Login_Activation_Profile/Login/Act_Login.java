package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the larger program that this part only opens; the plainest stand-in for it. It stands for the login.
 */
public class Act_Login extends AppCompatActivity {
}
