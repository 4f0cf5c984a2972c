package ir.prirero.team.crm;

/**
 * The activity add_customer (the add/edit customer screen) is not in this code. This is the smallest activity holding what its
 * callers set before they start it.
 */
public class add_customer extends android.app.Activity {
    public static int _customer_id;
    public static boolean _is_update;
    public static Class<?> getObject() {
        return add_customer.class;
    }
}
