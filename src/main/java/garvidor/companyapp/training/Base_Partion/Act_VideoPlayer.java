package garvidor.companyapp.training.Base_Partion;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the larger program that this part only opens; the plainest stand-in for it. It stands for the video player (extras file_name and type online/offline, and the file's details offline).
 */
public class Act_VideoPlayer extends AppCompatActivity {
}
