package garvidor.companyapp.training.Base_Partion.PlayFile;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the larger program that this part only opens; the plainest stand-in for it. It stands for the pro audio player screen of PlayerService (extras train_img, course_img).
 */
public class Act_PlayFilePro extends AppCompatActivity {
}
