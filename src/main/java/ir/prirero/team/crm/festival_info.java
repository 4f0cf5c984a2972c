package ir.prirero.team.crm;

/**
 * The activity festival_info (the festival screen) is not in this code. This is the smallest activity holding what its
 * callers set before they start it.
 */
public class festival_info extends android.app.Activity {
    public static int _festival_id;
    public static boolean _update_list;
    public static Class<?> getObject() {
        return festival_info.class;
    }
}
