/*
 * Opens the destination a tapped push notification points to, then closes itself. onCreate reads
 * the "action_type" and "link" extras and hands them to show_push. show_push picks the destination
 * by action type: a Telegram, Instagram or web view, the splash screen, or a Global helper for
 * quiz, dictionary and text-dialog targets. Unknown types go to the splash screen with both values
 * attached. The notification service routes quizList, quizSingle and dictionary pushes here with
 * these two extras.
 */
package garvidor.companyapp.training.PushNotification;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.net.MalformedURLException;
import java.net.URL;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Act_Getpush extends AppCompatActivity {
    private Context contInst;
    private ClsSharedPreference sharedPreference;

    public Act_Getpush() {

    }

    /**
     * Switching on a String throws NullPointerException for null, so action_type must be present.
     * link may be null only for cases that never read it.
     */
    private void show_push(String action_type, String link) {
        Intent intent;

        switch (action_type) {
            case "telegram":
                intent = new Intent(Intent.ACTION_VIEW);
                // Pinning the intent to the Telegram package makes startActivity throw
                // ActivityNotFoundException when that app is absent. The catch then sends the same
                // URL without a package, so any app that views web links can take it.
                intent.setData(Uri.parse("http://telegram.me/" + link));
                intent.setPackage("org.telegram.messenger");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Telegram app is not installed, open the link in a browser instead
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + link));
                    startActivity(intent);
                }
                break;
            case "instagram":
                Uri uri = Uri.parse("http://instagram.com/_u/" + link);
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                likeIng.setPackage("com.instagram.android");

                try {
                    startActivity(likeIng);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://instagram.com/" + link)));
                }
                break;
            case "openapp":
                intent = new Intent(contInst, Splash.class);
                startActivity(intent);
                break;
            case "quizList":
                Global.goToQuizList(contInst);
                break;

            case "quizSingle":
                // link must be a decimal integer such as "42". Otherwise parseInt throws
                // NumberFormatException, which nothing here catches.
                Global.goToQuizSingle(contInst, Integer.parseInt(link));
                break;
            // Nothing is started; the finish() below simply closes this screen.
            case "close":
                break;
            case "linksite":
                String url = link;
                URL url1 = null;

                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "http://" + url;
                }
                try {
                    url1 = new URL(url);
                } catch (MalformedURLException e) {
                }

                // When the URL constructor rejects the string, url1 stays null and the prefixed
                // text is used unchanged. Otherwise the URL's string form is used.
                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(url1 == null ? url : url1.toString()));
                startActivity(in);
                break;

            case "textModal":
                Global.showTextDialog(contInst, link);
                break;

            case "dictionary":
                Global.goToDictionary(contInst);
                break;

            // Splash receives the unhandled type and its link as "type_link" and "value_link".
            default:
                intent = new Intent(contInst, Splash.class);
                intent.putExtra("value_link", link);
                intent.putExtra("type_link", action_type);
                startActivity(intent);
                break;
        }

        // Runs after every case, including "close" and the default, so this routing screen does
        // not stay on the back stack.
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_getpush);

        contInst = this;
        sharedPreference = new ClsSharedPreference(this);

        // show_push, and with it finish(), runs only when the launch intent carries extras.
        if (getIntent().getExtras() != null) {
            Bundle b2 = getIntent().getExtras();
            show_push(b2.getString("action_type"), b2.getString("link"));
        }

    }
}
