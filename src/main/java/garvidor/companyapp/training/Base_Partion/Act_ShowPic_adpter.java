package garvidor.companyapp.training.Base_Partion;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the larger program that this part only opens; the plainest stand-in for it. It stands for the image viewer (extras img_count, img_position, img_url; type 1 and key_number for an encrypted local file).
 */
public class Act_ShowPic_adpter extends AppCompatActivity {
}
