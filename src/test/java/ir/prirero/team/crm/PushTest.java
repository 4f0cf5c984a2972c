/*
 * Checks the app's push handling under Robolectric. Starting the app subscribes it to the general
 * topic, and a delivered message becomes a notification only when its is_notification flag is 1.
 * setUp signs the user in and idles before each test, so the app's startup work has run. deliver
 * hands a custom_data payload to FirebaseNotificationsService and then idles until a notification
 * appears or the round limit is reached. message builds that payload; its action_data and
 * notification_data fields are themselves JSON strings.
 */
package ir.prirero.team.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    Context app;
    NotificationManager nm;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Host.signedIn();
        Host.idle();
    }

    /** The host delivers a push message; then the receiver runs (it polls for the token every 200 ms). */
    private void deliver(String customData) throws Exception {
        FirebaseNotificationsService.deliver(app, Map.of("custom_data", customData));
        // Runs at most 20 idle rounds. The loop stops early once a notification is posted, so
        // tests that expect no notification always run the full 20 rounds.
        for (int i = 0; i < 20 && shadowOf(nm).size() == 0; i++)
            Host.idle();
    }

    private static String message(int isNotification) {
        // The inner JSON is escaped twice: once for the Java string literal, and once because each
        // nested object is a string value inside the outer JSON.
        return "{\"is_notification\":" + isNotification + ",\"action_data\":\"{\\\"action\\\":\\\"open_post\\\",\\\"id\\\":7}\","
            + "\"notification_data\":\"{\\\"title\\\":\\\"عنوان\\\",\\\"body\\\":\\\"متن پیام\\\",\\\"subtext\\\":null,"
            + "\\\"icon_name\\\":null,\\\"icon_link\\\":null,\\\"big_picture_link\\\":null,\\\"importance_level\\\":null,"
            + "\\\"auto_cancel\\\":true,\\\"is_sound\\\":null,\\\"on_going_event\\\":null,\\\"is_insistent\\\":null,"
            + "\\\"is_vibrate\\\":null,\\\"is_light\\\":null,\\\"notification_id\\\":5,\\\"show_time\\\":null}\"}";
    }

    @Test
    public void startingTheAppSubscribesToGeneral() {
        assertTrue(FirebaseNotificationsService.subscribedTopics.contains("general"));
    }

    @Test
    public void aNotificationMessageIsShownAndOpensPushNotification() throws Exception {
        deliver(message(1));
        // A non-empty fcm_token preference shows that the receiver obtained a token before it
        // posted the notification.
        assertFalse(android.preference.PreferenceManager.getDefaultSharedPreferences(app).getString("fcm_token", "").isEmpty());
        assertEquals(1, shadowOf(nm).size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("عنوان", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("متن پیام", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent must target push_notification and carry the action_data, which holds
        // open_post, under nb6.TAG_EXTRA.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(push_notification.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra(nb6.TAG_EXTRA).contains("open_post"));
    }

    @Test
    public void aNotificationWithoutShowTimeIsDatedNow() throws Exception {
        long before = System.currentTimeMillis();
        deliver(message(1));
        // show_time is null in the message, so the notification's time must fall between the clock
        // readings taken before and after delivery.
        long when = shadowOf(nm).getAllNotifications().get(0).when;
        assertTrue(when >= before && when <= System.currentTimeMillis());
    }

    @Test
    public void otherMessagesShowNothing() throws Exception {
        deliver(message(0));
        // A message with only action_data and no is_notification flag must also post nothing.
        deliver("{\"action_data\":\"{}\"}");
        assertEquals(0, shadowOf(nm).size());
    }
}
