/*
 * Tests MyFirebaseMessagingService and Act_Getpush. post hands the service a message in the shape
 * Firebase delivers and reads back the notification it posted. tapOf takes the intent saved in
 * that notification's content PendingIntent. Where a tap leads depends on the action type, on
 * login state and on config type 12. Act_Getpush is launched directly to check where it routes
 * each action.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.garvidor.barexamlibrary.ui.view.activity.QuizSingleActivity;

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.ShowTextDialog;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.PushNotification.Act_Getpush;
import garvidor.companyapp.training.PushNotification.MyFirebaseMessagingService;

/** Push messages: the notification each one posts and where its tap leads; the push token; Act_Getpush's routes. */
public class PushTest extends ServerTest {

    /** Hands the service a message as Firebase does and returns the posted notification. */
    private Notification post(String actionType, String link, int id, String image) {
        // The title and body use Firebase's notification keys. id_push is passed as a string, and
        // the notification is looked up under the same number, so each call within a test uses a
        // new id.
        Intent message = new Intent().putExtra("gcm.notification.title", "عنوان " + id).putExtra("gcm.notification.body", "متن")
                .putExtra("link", link).putExtra("id_push", String.valueOf(id));
        // A null action type or image leaves the key out entirely, which is how the missing-action
        // case is sent.
        if (actionType != null) message.putExtra("action_type", actionType);
        if (image != null) message.putExtra("image", image);
        Robolectric.setupService(MyFirebaseMessagingService.class).handleIntent(message);
        // The notification is read back from the shadow NotificationManager by the id passed in.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    private Intent tapOf(String actionType, String link, int id) {
        return shadowOf(post(actionType, link, id, null).contentIntent).getSavedIntent();
    }

    private static void assertOpens(Class<?> screen, Intent tap) {
        assertEquals(screen.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void messageOpensItsScreenWithItsExtras() {
        // The image is a URL on the test server, and the notification's large icon is set from it.
        Notification amazing = post("category_amazing", "cat-1", 1, server.baseUrl() + "files/img/red.png");
        assertEquals("عنوان 1", amazing.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(amazing.getLargeIcon());
        Intent tap = shadowOf(amazing.contentIntent).getSavedIntent();
        // The content PendingIntent must be immutable.
        assertTrue(shadowOf(amazing.contentIntent).isImmutable());
        assertOpens(Act_Category_Single.class, tap);
        assertEquals("cat-1", tap.getStringExtra("product_uuid"));
        assertEquals("category_amazing_param", tap.getStringExtra("type"));

        // Config type 12 off (the shipped settings): the plain training screen; on: the percent one.
        tap = tapOf("training", "train-1", 2);
        assertOpens(Act_Training_Single.class, tap);
        assertEquals("train-1", tap.getStringExtra("product_uuid"));
        // With config type 12 set to 1, the same training message opens
        // Act_Training_Single_Percent instead of the plain screen.
        setConfig(12, 1);
        assertOpens(Act_Training_Single_Percent.class, tapOf("training", "train-1", 3));

        // A quiz message does not open the quiz directly. It goes through Act_Getpush with the
        // action type and link copied as extras.
        tap = tapOf("quizSingle", "7", 4);
        assertOpens(Act_Getpush.class, tap);
        assertEquals("quizSingle", tap.getStringExtra("action_type"));
        assertEquals("7", tap.getStringExtra("link"));
    }

    @Test
    public void linkMessagesOpenTheBrowser() {
        Intent tap = tapOf("linksite", "example.com/news", 1);
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("http://example.com/news", tap.getDataString());
        tap = tapOf("telegram", "garvidor", 2);
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("http://telegram.me/garvidor", tap.getDataString());
    }

    @Test
    public void userMessagesOpenSplashWhenLoggedOut() {
        // Logged out, user-only messages go to Splash. After login a message opens Act_Message,
        // but an unknown or missing action still goes to Splash.
        assertOpens(Splash.class, tapOf("message", "", 1));
        assertOpens(Splash.class, tapOf("commentshopproduct", "p-1", 2));
        login("user-1", "token-1");
        assertOpens(Act_Message.class, tapOf("message", "", 3));
        assertOpens(Splash.class, tapOf("no-such-action", "x", 4));
        assertOpens(Splash.class, tapOf(null, "x", 5));
    }

    @Test
    public void newTokenReachesTheServer() {
        login("user-1", "token-1");
        // The token is sent asynchronously, so the test waits until the server has recorded it for
        // user-1.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("push-token-9");
        waitFor("the push token on the server", () -> "push-token-9".equals(server.pushToken("user-1")));
    }

    @Test
    public void getpushRoutesItsActions() {
        // A textModal action opens ShowTextDialog and passes the link on.
        Intent next = nextStarted(launch(Act_Getpush.class, new Intent(app, Act_Getpush.class)
                .putExtra("action_type", "textModal").putExtra("link", "http://example.com/t")));
        assertOpens(ShowTextDialog.class, next);
        assertEquals("http://example.com/t", next.getStringExtra("link"));

        Act_Getpush getpush = launch(Act_Getpush.class, new Intent(app, Act_Getpush.class).putExtra("action_type", "quizSingle").putExtra("link", "7"));
        next = nextStarted(getpush);
        assertOpens(QuizSingleActivity.class, next);
        // The quiz link "7" is parsed into the integer extra quiz_id. The -1 default would show if
        // the extra were missing, and Act_Getpush finishes after starting the quiz.
        assertEquals(7, next.getIntExtra("quiz_id", -1));
        assertTrue(getpush.isFinishing());

        // A course action goes to Splash, carrying the link and type as value_link and type_link.
        next = nextStarted(launch(Act_Getpush.class, new Intent(app, Act_Getpush.class).putExtra("action_type", "course").putExtra("link", "c-1")));
        assertOpens(Splash.class, next);
        assertEquals("c-1", next.getStringExtra("value_link"));
        assertEquals("course", next.getStringExtra("type_link"));
    }
}
