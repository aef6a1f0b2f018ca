package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the larger program that this part only opens; the plainest stand-in for it. It stands for a channel (extra uuid).
 */
public class Act_ChannelSingle extends AppCompatActivity {
}
