package garvidor.companyapp.training.Base_Partion.Download.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the larger program that this part only opens; the plainest stand-in for it. It stands for the download manager (extra id_file).
 */
public class Act_ListDownload extends AppCompatActivity {
}
