package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the larger program that this part only opens; the plainest stand-in for it. It stands for a training on its percent page (extra product_uuid).
 */
public class Act_Training_Single_Percent extends AppCompatActivity {
}
