package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the larger program that this part only opens; the plainest stand-in for it. It stands for a forum topic (extra message_uuid).
 */
public class Act_ForumSingle extends AppCompatActivity {
}
