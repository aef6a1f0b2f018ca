package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the larger program that this part only opens; the plainest stand-in for it. It stands for the comments of a channel post (extra messageTitle_uuid).
 */
public class Act_ChannelComment extends AppCompatActivity {
}
