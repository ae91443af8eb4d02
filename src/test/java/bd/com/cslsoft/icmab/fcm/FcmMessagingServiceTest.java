/*
 * Feeds push payloads to FcmMessagingService and checks what follows: the posted notification, the
 * screen its tap intent opens, the launcher badge count kept in SharedPrefsHandler, and Home's
 * message counter. push builds the data map the service reads, and posted and opened read back the
 * first notification held by Robolectric's notification manager.
 */
package bd.com.cslsoft.icmab.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import bd.com.cslsoft.icmab.PortalTest;
import bd.com.cslsoft.icmab.R;
import bd.com.cslsoft.icmab.utility.SharedPrefsHandler;
import bd.com.cslsoft.icmab.view.ElectionActivity;
import bd.com.cslsoft.icmab.view.EventsActivity;
import bd.com.cslsoft.icmab.view.HomeActivity;
import bd.com.cslsoft.icmab.view.MessageActivity;

/** Push messages, handed to the service as Google's server would. */
public class FcmMessagingServiceTest extends PortalTest {

    /**
     * The message entry is a JSON object with Type and ID, and alert holds the title and body; a
     * fresh service instance handles each push.
     */
    private void push(String type, String id) {
        Bundle data = new Bundle();
        data.putString("message", "{\"Type\":\"" + type + "\",\"ID\":\"" + id + "\"}");
        data.putString("alert", "{\"title\":\"New " + type + "\",\"body\":\"Open the app\"}");
        Robolectric.setupService(FcmMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    private Notification posted() {
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The checks after each push read index 0 and find that push's screen there.
        return shadowOf(notifications).getAllNotifications().get(0);
    }

    private Intent opened() {
        // The intent wrapped in the notification's PendingIntent, that is, what a tap would start.
        return shadowOf(posted().contentIntent).getSavedIntent();
    }

    @Test
    public void eachTypeRaisesTheBadgeAndNotifiesWithItsScreen() {
        push("Message", "307");
        assertEquals(MessageActivity.class.getName(), opened().getComponent().getClassName());
        assertEquals("New Message", posted().extras.getString(Notification.EXTRA_TITLE));
        push("Event", "501");
        assertEquals(EventsActivity.class.getName(), opened().getComponent().getClassName());
        push("Election", "12");
        assertEquals(ElectionActivity.class.getName(), opened().getComponent().getClassName());
        assertEquals("12", opened().getStringExtra("election_id"));
        assertEquals("launch_badger", opened().getStringExtra("push_notification"));
        // One badge step per push: three pushes of known types give 3.
        assertEquals(3, new SharedPrefsHandler(context).getLaunchdbadgerNo());
        // a later election's push opens that election, not the one still pending
        push("Election", "13");
        assertEquals("13", opened().getStringExtra("election_id"));
    }

    @Test
    public void homeRefreshesItsCounterOnAPush() {
        signIn("F-0102");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView count = home.findViewById(R.id.tv_message_count);
        // The counter first shows the number of messages the portal was seeded with.
        int seeded = portal.seed("messages").getAsJsonArray().size();
        waitFor(() -> String.valueOf(seeded).equals(count.getText().toString()));

        JsonObject message = new JsonObject();
        message.addProperty("MessageID", 999);
        message.addProperty("Date", "01-01-2030");
        portal.seed("messages").getAsJsonArray().add(message);
        // The portal now holds one more message; the push makes Home fetch again, so the counter
        // moves to seeded + 1.
        push("Message", "999");
        waitFor(() -> String.valueOf(seeded + 1).equals(count.getText().toString()));
    }

    @Test
    public void anUnknownTypeRaisesTheBadgeWithoutANotification() {
        // A type the service does not route still counts toward the badge, giving 1, but posts no
        // notification.
        push("Payment", "1");
        assertEquals(1, new SharedPrefsHandler(context).getLaunchdbadgerNo());
        assertEquals(0, shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size());
    }
}
