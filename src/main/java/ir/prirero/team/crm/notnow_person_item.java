package ir.prirero.team.crm;

/**
 * The activity notnow_person_item (the not-now person screen) is not in this code. This is the smallest activity holding what its
 * callers set before they start it.
 */
public class notnow_person_item extends android.app.Activity {
    public static int _person_id;
    public static Class<?> getObject() {
        return notnow_person_item.class;
    }
}
