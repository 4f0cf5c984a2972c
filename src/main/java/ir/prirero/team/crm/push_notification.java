package ir.prirero.team.crm;

/**
 * The activity push_notification (the screen a push notification opens) is not in this code. This is the smallest activity holding what its
 * callers set before they start it.
 */
public class push_notification extends android.app.Activity {
    public static Class<?> getObject() {
        return push_notification.class;
    }
}
