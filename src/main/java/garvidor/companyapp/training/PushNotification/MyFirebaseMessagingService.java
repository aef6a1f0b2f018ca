/*
 * Turns each incoming Firebase Cloud Messaging intent into one app notification, and reports new
 * registration tokens to the app's server. handleIntent lets the Firebase base class process the
 * intent and cancels notifications tagged "FCM-Notification". parseData then copies title, body,
 * image, action type, link and push id from the extras into fields. notif reads those fields, maps
 * the action type to a PendingIntent for an app screen, an external view or the Act_Getpush
 * router, and posts the notification under the push id. Because the fields are shared, parseData
 * must run before notif for each push. onNewToken sends a fresh token through Send_PushToken when
 * an API URL is stored.
 */
package garvidor.companyapp.training.PushNotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.single.Act_CooperationSingle;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.ShowTextDialog;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.ApiClient;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

import webinar.single.WebinarSingleActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public Context context;
    /**
     * Per-push values written by parseData and read by notif; each new push overwrites them.
     */
    public String body, title, image, actionType;
    public String link = "";
    /**
     * Used both as the notification id and as the PendingIntent request code; 0 when the push
     * carries no "id_push".
     */
    public int pushId;
    @Inject
    public RetrofitApiInterface retrofitApi;
    private DbAdapter dbAdapter;
    private ClsSharedPreference sharedPreference;
    /**
     * Loaded in handleIntent before notif runs; notif reads the entry at index 11 for "training"
     * and "comment" pushes.
     */
    private List<Obj_Configs> configs;

    public MyFirebaseMessagingService() {
    }

    /**
     * Downloads and decodes the image on the calling thread. Any IOException, including
     * MalformedURLException for a bad address, gives null. BitmapFactory.decodeStream also gives
     * null for data it cannot decode, so callers must accept a null bitmap.
     */
    public static Bitmap getBitmapFromURL(String src) {
        try {
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the stream first; the finally block then disconnects the
            // connection, on success and on a read failure alike.
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private void parseData(Bundle data) {
        // a push without a key takes none from an earlier push; no action type opens the app
        title = null;
        body = null;
        image = null;
        actionType = "";
        link = "";
        pushId = 0;
        // The "gcm.notification." keys hold the title and body of the notification payload.
        // "image", "action_type", "link" and "id_push" are read as plain data keys.
        if (data.containsKey("gcm.notification.title")) {
            // Each value is cast to String, so a value of another type throws ClassCastException
            // here.
            title = (String) data.get("gcm.notification.title");
        }

        if (data.containsKey("gcm.notification.body")) {
            body = (String) data.get("gcm.notification.body");
        }

        if (data.containsKey("image")) {
            image = (String) data.get("image");
        }

        if (data.containsKey("action_type")) {
            actionType = (String) data.get("action_type");
        }

        if (data.containsKey("link")) {
            link = (String) data.get("link");
        }

        if (data.containsKey("id_push")) {
            // "id_push" must be a decimal integer. parseData is called outside the try in
            // handleIntent, so a NumberFormatException here ends handleIntent before any
            // notification is built.
            pushId = Integer.parseInt((String) data.get("id_push"));
        }
    }

    // Cancels the notifications that Firebase itself posted, so only our own notification stays
    private void removeFirebaseOrigianlNotificaitons() {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager == null) return;
        // getActiveNotifications exists only from API 23, so older devices skip the cleanup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        StatusBarNotification[] activeStatusBarNotifications = notificationManager.getActiveNotifications();
        if (activeStatusBarNotifications == null) return;
        for (StatusBarNotification nonifaction : activeStatusBarNotifications) {
            Log.d("FCM StatusBarNon", "tag/id: " + nonifaction.getTag() + " / " + nonifaction.getId());
            String tag = nonifaction.getTag();
            int id = nonifaction.getId();
            // notif posts with notify(id, notification), which uses no tag, so the app's own
            // notification never matches this check and survives.
            if (tag != null && tag.contains("FCM-Notification")) {
                notificationManager.cancel(tag, id);
            }
        }
    }

    /**
     * Builds a Retrofit client from the stored API URL on every call and sends the token
     * asynchronously with the app's version code. sharedPreference must already be set, as
     * onNewToken does before calling. The callbacks only log, so a failed send is not retried.
     */
    public void Send_PushToken(final String api_token, final String uuid, final String pushToken, final String myDeviceId, String macAdress, int action) {
        Log.i("Send_PushToken: ", pushToken);
        ApiClient.getClient(sharedPreference.getApiUrl()).create(RetrofitApiInterface.class)
                .Send_PushTokenService(api_token, uuid, pushToken, myDeviceId, macAdress, action, BuildConfig.VERSION_CODE)
                .enqueue(new Callback<Ser_User_Update>() {
                    @Override
                    public void onResponse(Call<Ser_User_Update> call, Response<Ser_User_Update> response) {
                        // Logs the token once the server returns a body; the body's content is not
                        // read.
                        if (response != null && response.body() != null) {
                            Log.e("faaaal", pushToken);
                        }
                    }

                    @Override
                    public void onFailure(Call<Ser_User_Update> call, Throwable t) {
                        Log.e("faaaal", t.toString());
                    }
                });
    }

    @Override
    public void handleIntent(Intent intent) {
        Log.d("FCM", "handleIntent");
        Bundle b = intent.getExtras();
        if (b != null) {
            for (String key : b.keySet()) {
                Log.d("FCM", "Key: " + key + " Value: " + b.get(key));
            }
        }
        super.handleIntent(intent);
        removeFirebaseOrigianlNotificaitons();
        // With no extras there is nothing to parse, so no notification is posted.
        if (b == null) return;
        parseData(b);
        // context, sharedPreference, dbAdapter and configs are set here because notif reads
        // context, sharedPreference and configs.
        context = this;
        sharedPreference = new ClsSharedPreference(this);
        dbAdapter = new DbAdapter(context);
        configs = Splash.GetConfigs(context);
        // Any exception inside notif is printed and the push produces no notification. Examples
        // are a non-numeric link for "cooperationSingle", or configs holding fewer than 12
        // entries.
        try {
            notif(pushId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void notif(int pushId) {
        // The same id names the builder's channel and the channel created below. It is a fixed
        // prefix followed by the app name.
        String CHANNEL_ID = "اعلان " + context.getResources().getString(R.string.app_name);
        NotificationCompat.Builder mBuilder;

        // When an image URL is present, getBitmapFromURL runs twice, once for the large icon and
        // once for the big picture. Both downloads block this thread, and a failed download leaves
        // that slot null.
        if (image == null) {
            mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_placholder)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setChannelId(CHANNEL_ID);
        } else {
            mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_placholder)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setChannelId(CHANNEL_ID)
                    .setLargeIcon(getBitmapFromURL(image))
                    .setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(getBitmapFromURL(image)));
        }

        // Auto-cancel removes the notification when it is tapped.
        mBuilder = mBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true);
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mBuilder.setSound(notificationSound);
        // The first value is the delay before vibrating, then on and off times alternate in
        // milliseconds. Here that is wait 1 s, vibrate 1 s, pause 1 s, vibrate 1 s, pause 1 s.
        long[] pattern = {1000, 1000, 1000, 1000, 1000};
        mBuilder.setVibrate(pattern);
        Intent intentNotification;
        PendingIntent pendingIntent;
        // pushId is the request code; the tap's intent takes this push's extras and is not changed by others
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;


        // parseData sets actionType to "" when the push has no "action_type", which falls to the
        // default and opens Splash.
        switch (actionType) {
            case "telegram":
                String url = link;

                if (!url.startsWith("https://")) {
                    url = "http://telegram.me/" + url;
                }

                intentNotification = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                break;
            case "openapp":
                intentNotification = new Intent(context, Splash.class);
                pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                break;
            case "guide":
                intentNotification = new Intent(context, Act_Learning_App.class);
                pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                break;
            case "course":
                intentNotification = new Intent(context, Act_Course_Single_New.class);
                intentNotification.putExtra("product_uuid", link);
                pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                break;
            case "singlechannel":
                // The channel screen opens only for a logged-in user; otherwise the tap starts
                // Splash.
                if (sharedPreference.isLoggedIn()) {
                    intentNotification = new Intent(context, Act_ChannelSingle.class);
                    intentNotification.putExtra("uuid", link);
                    pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                } else {
                    intentNotification = new Intent(context, Splash.class);
                    pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                }

                break;
            case "blogSingle":
                intentNotification = new Intent(context, Act_BlogSingle.class);
                intentNotification.putExtra("product_uuid", link);
                pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                break;
            case "shopproduct":
                intentNotification = new Intent(context, Act_ShopProductSingle.class);
                intentNotification.putExtra("product_uuid", link);
                pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                break;
            case "category_amazing":
                intentNotification = new Intent(context, Act_Category_Single.class);
                intentNotification.putExtra("product_uuid", link);
                intentNotification.putExtra("type", "category_amazing_param");
                pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                break;
            case "category":
                intentNotification = new Intent(context, Act_Category_Single.class);
                intentNotification.putExtra("product_uuid", link);
                pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                break;
            case "training":
                // The percent-training screen is chosen only when config 11 has type
                // Splash.CONFIG_PERCENT_TRAINING and status 1. Any other type or status opens the
                // standard training screen.
                if (configs.get(11).getType() == Splash.CONFIG_PERCENT_TRAINING && configs.get(11).getStatus() == 1) {
                    intentNotification = new Intent(context, Act_Training_Single_Percent.class);
                    intentNotification.putExtra("product_uuid", link);
                    pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                } else {
                    intentNotification = new Intent(context, Act_Training_Single.class);
                    intentNotification.putExtra("product_uuid", link);
                    pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                }
                break;
            case "instagram":
                Uri uri = Uri.parse("http://instagram.com/_u/" + link);
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                // The view intent is pinned to the Instagram app with the "_u/" profile path.
                likeIng.setPackage("com.instagram.android");

                try {
                    pendingIntent = PendingIntent.getActivity(this, pushId, likeIng, flags);
                } catch (ActivityNotFoundException e) {
                    intentNotification = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://instagram.com/" + link));
                    pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                }
                break;
            case "discuss":
                intentNotification = new Intent(context, Act_DiscussSingle.class);
                intentNotification.putExtra("message_uuid", link);
                pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                break;

            case "forum":
                intentNotification = new Intent(context, Act_ForumSingle.class);
                intentNotification.putExtra("message_uuid", link);
                pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                break;
            case "quizList":
            case "quizSingle":
            case "dictionary":
                // These types are routed through Act_Getpush, which reads "action_type" and "link"
                // and calls the matching Global helper when tapped. For "quizSingle", Act_Getpush
                // parses the link as an int at that point.
                intentNotification = new Intent(context, Act_Getpush.class);
                intentNotification.putExtra("action_type", actionType);
                intentNotification.putExtra("link", link);
                pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                break;

            case "cooperationSingle":
                intentNotification = new Intent(context, Act_CooperationSingle.class);
                // The link is parsed now, while the notification is built. A non-numeric link
                // throws here, and handleIntent then shows nothing.
                intentNotification.putExtra("cooperation_id", Integer.parseInt(link));
                pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                break;

            case "comment":
                // Uses the same config-11 choice as "training".
                if (configs.get(11).getType() == Splash.CONFIG_PERCENT_TRAINING && configs.get(11).getStatus() == 1) {
                    intentNotification = new Intent(context, Act_Training_Single_Percent.class);
                    intentNotification.putExtra("product_uuid", link);
                    pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                } else {
                    intentNotification = new Intent(context, Act_Training_Single.class);
                    intentNotification.putExtra("product_uuid", link);
                    pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                }
                break;

            case "commentshopproduct":
                if (sharedPreference.isLoggedIn()) {
                    intentNotification = new Intent(context, Act_CommentProduct.class);
                    intentNotification.putExtra("product_uuid", link);
                    pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                } else {
                    intentNotification = new Intent(context, Splash.class);
                    pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                }

                break;
            case "commentchannelpost":
                if (sharedPreference.isLoggedIn()) {
                    intentNotification = new Intent(context, Act_ChannelComment.class);
                    intentNotification.putExtra("messageTitle_uuid", link);
                    pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                } else {
                    intentNotification = new Intent(context, Splash.class);
                    pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                }

                break;

            case "channelSingle":
                // Unlike "singlechannel", this type opens the channel screen without checking
                // login.
                intentNotification = new Intent(context, Act_ChannelSingle.class);
                intentNotification.putExtra("uuid", link);
                pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                break;

            case "message":
                // The message screen gets no extras; without login the tap starts Splash.
                if (sharedPreference.isLoggedIn()) {
                    intentNotification = new Intent(context, Act_Message.class);
                    pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                } else {
                    intentNotification = new Intent(context, Splash.class);
                    pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                }

                break;
            case "close":
                intentNotification = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                break;
            case "linksite":
                String siteUrl = link;
                if (!siteUrl.startsWith("http://") && !siteUrl.startsWith("https://")) {
                    siteUrl = "http://" + siteUrl;
                }
                URL url1 = null;
                try {
                    url1 = new URL(siteUrl);
                } catch (MalformedURLException e) {
                    Log.v("myApp", "bad url entered");
                }
                intentNotification = new Intent(Intent.ACTION_VIEW, Uri.parse(url1 == null ? siteUrl : url1.toString()));
                pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                break;

            case "webinarSingle":
                intentNotification = new Intent(context, WebinarSingleActivity.class);
                intentNotification.putExtra("product_uuid", link);
                pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                break;
            case "textModal":
                // The text dialog screen is started as an activity and given the link text as its
                // "link" extra.
                intentNotification = new Intent(context, ShowTextDialog.class);
                intentNotification.putExtra("link", link);
                pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                break;
            default:
                // Reached for any unlisted type, including the "" set when the push has none.
                intentNotification = new Intent(context, Splash.class);
                pendingIntent = PendingIntent.getActivity(this, pushId, intentNotification, flags);
                break;
        }
        mBuilder.setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Creating a channel with an id that already
        // exists does not add a second one, so calling this for every push is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // A push with the same id replaces the earlier notification. Pushes without "id_push" all
        // use 0 and so replace one another.
        notificationManager.notify(pushId, mBuilder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only logs and sets context; parsing and posting happen in handleIntent.
        super.onMessageReceived(remoteMessage);
        Log.i("TAG", "onMessageReceived: ");
        context = this;
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // Created here because handleIntent, which otherwise sets this field, may not have run in
        // this service instance.
        sharedPreference = new ClsSharedPreference(this);
        // The token is sent only when an API URL is stored; the final argument 0 is the action
        // code passed to the server.
        if (!sharedPreference.getApiUrl().equals("")) {
            Send_PushToken(sharedPreference.get_api_token(), sharedPreference.get_uuid(), token, Global.getDeviceId2(this), Global.getMacAddr(), 0);
        }
    }
}
