/*
 * Receives Firebase Cloud Messaging messages and acts only on those with a data payload. It first
 * rebroadcasts the raw "message" value as an Intent with action LOCAL_BR_FCM_NOTIFICATION. It then
 * parses the "alert" and "message" JSON strings and raises the launcher badge count kept in
 * SharedPrefsHandler. Finally it posts a notification whose tap opens MessageActivity,
 * EventsActivity or ElectionActivity, chosen by the message's Type. A notification payload is only
 * logged.
 */
package bd.com.cslsoft.icmab.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.view.ElectionActivity;
import bd.com.cslsoft.icmab.view.EventsActivity;
import bd.com.cslsoft.icmab.view.MessageActivity;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

public class FcmMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Action of the broadcast sent by handleNow. Receivers must register for exactly this string
     * and read the "message" extra.
     */
    public static final String LOCAL_BR_FCM_NOTIFICATION = "bd.com.cslsoft.icmab.fcm.notification";

    private SharedPrefsHandler sharedPrefsHandler;

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "FCM Message: " + remoteMessage.getFrom());

        /**
         * To check message contains a data payload
         */
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "FCM Message FcmMessagingService : " + remoteMessage.getData());
            Log.e(TAG, "FCM Message FcmMessagingService : " + remoteMessage.getData().get("alert"));
            Log.e(TAG, "FCM Message FcmMessagingService : " + remoteMessage.getData().get("message"));

            // The broadcast goes out before, and independently of, the JSON parsing. Receivers get
            // the raw string even when no notification is shown, and a null extra when the data
            // map has no "message".
            handleNow(remoteMessage.getData().get("message"));
            // Both values come from the data map and can be null; createNotification returns early
            // when the message or the alert is null.
            createNotification(remoteMessage.getData().get("alert"), remoteMessage.getData().get("message"));
        }

        /**
         * To check message contains notification payload
         */
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Schedule a job using FirebaseJobDispatcher.
     */
    private void scheduleJob() {
        // Builds a job that runs MyJobService under the tag "my-job-tag" through the Google Play
        // driver.
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
        Job myJob = dispatcher.newJobBuilder()
                .setService(MyJobService.class)
                .setTag("my-job-tag")
                .build();
        dispatcher.schedule(myJob);
    }

    /**
     * Broadcasts the received message payload locally.
     */
    private void handleNow(String message) {


        Log.d(TAG, "Short lived task is done.");

        sharedPrefsHandler = new SharedPrefsHandler(FcmMessagingService.this);
        Log.d(TAG, "HomeActivity.IS_ACTIVE true");
        Intent intent = new Intent(FcmMessagingService.LOCAL_BR_FCM_NOTIFICATION);
        intent.putExtra("message", message);
        // Sent with Context.sendBroadcast, so it reaches any registered receiver for this action,
        // not only ones inside a local broadcast manager.
        sendBroadcast(intent);
    }


    public void createNotification(String alert, String message) {
        if (message == null || alert == null) return;

        JSONObject alertObj = null;
        JSONObject messageObj = null;

        String title = "";
        String body = "";
        String type = null;
        String id = null;

        // The four reads run in order, and the first missing key or bad JSON skips the rest. For
        // example, message {"Type":"Event"} without "ID" sets type, title and body, but leaves id
        // null. That notification is still shown, since Event does not use id.
        try {
            messageObj = new JSONObject(message);
            alertObj = new JSONObject(alert);
            type = messageObj.getString("Type");
            title = alertObj.getString("title");
            body = alertObj.getString("body");
            id = messageObj.getString("ID");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // An unparsable message or a missing "Type" ends here, so neither the badge nor any
        // notification changes.
        if (type == null) return;

        int badge;
        Context context = getApplicationContext();
        SharedPrefsHandler prefsHandler = new SharedPrefsHandler(context);
        // The badge is incremented before the type is matched. An unknown Type such as "News"
        // still raises the count, for example from a stored 3 to 4, but shows no notification.
        badge = prefsHandler.getLaunchdbadgerNo();
        prefsHandler.setLaunchdbadgerNo(badge+1);
        ShortcutBadger.applyCount(context, badge+1);

        Intent intent = null;

        // Matching is exact and case-sensitive, so "message" would fall through every branch and
        // leave intent null.
        if (type.equals("Message")) {
            intent = new Intent(context, MessageActivity.class);
            intent.putExtra("push_notification", "launch_badger");
        } else if (type.equals("Event")) {
            intent = new Intent(context, EventsActivity.class);
            intent.putExtra("push_notification", "launch_badger");
        } else if (type.equals("Election")) {
            intent = new Intent(context, ElectionActivity.class);
            // id may be null here if "ID" was missing, and the activity then receives a null
            // election_id.
            intent.putExtra("election_id", id);
            intent.putExtra("push_notification", "launch_badger");
        }
        if (intent != null) {
            createNotification(intent, title, body);
        }


    }

    /**
     * Posts the notification for a prepared Intent. On Android O and later, it first creates the
     * high-importance channel "default_channel_id" once. If that channel already exists, its
     * stored settings are left as they are.
     */
    public void createNotification(Intent intent, String title, String ticker) {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;

        // check build version
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            if (mNotificationManager.getNotificationChannel("default_channel_id") == null) {
                final String channelId = "default_channel_id";
                final String channelDescription = "Default Channel";
                NotificationChannel channel = new NotificationChannel(channelId, channelDescription, NotificationManager.IMPORTANCE_HIGH);
                channel.enableVibration(true);
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                mNotificationManager.createNotificationChannel(channel);
            }
            builder = new NotificationCompat.Builder(this, "default_channel_id");

            // With CLEAR_TOP and SINGLE_TOP, an instance already at the top of the task is reused
            // and gets the new intent through onNewIntent instead of a second copy being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 0 means every notification shares one PendingIntent; its extras are
            // replaced with those of the newest one.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // The title goes in the content title and the fixed app name in the content text. The
            // alert body is passed only to setTicker.
            builder.setContentTitle(title)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))  // Large icon
                    .setContentText(getString(R.string.app_name))// message for notification
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true) // clear notification after click
                    .setContentIntent(pendingIntent)
                    .setTicker(ticker)
                    // start vibrate
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            //end vibrate

        } else {
            // Below O, the channel id is ignored, and setPriority(PRIORITY_HIGH) takes the place
            // of the channel importance used in the other branch.
            builder = new NotificationCompat.Builder(this, "default_channel_id");

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            builder.setContentTitle(title)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))  // Large icon
                    .setContentText(getString(R.string.app_name))// message for notification
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true) // clear notification after click
                    .setContentIntent(pendingIntent)
                    .setTicker(ticker)
                    // start vibrate
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .setPriority(Notification.PRIORITY_HIGH);
            //end vibrate
        }

        // getNotificationIcon also sets the accent colour on the builder, so it has to run before
        // build().
        builder.setSmallIcon(getNotificationIcon(builder));
        Notification notification = builder.build();
        // Every notification uses id 0, so each new one replaces the previous one and only the
        // latest stays visible.
        mNotificationManager.notify(0, notification);
    }

    /**
     * On Lollipop and later, it sets the noti_bg colour on the builder and returns ic_noti_icon.
     * On older versions it only returns the launcher icon.
     */
    private int getNotificationIcon(NotificationCompat.Builder notificationBuilder) {
        int color = getResources().getColor(R.color.noti_bg);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setColor(color);
            return R.drawable.ic_noti_icon;
        }
        return R.mipmap.ic_launcher;
    }

}
