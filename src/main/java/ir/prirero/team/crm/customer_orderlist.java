package ir.prirero.team.crm;

/**
 * The activity customer_orderlist (a customer's order list) is not in this code. This is the smallest activity holding what its
 * callers set before they start it.
 */
public class customer_orderlist extends android.app.Activity {
    public static int _customer_id;
    public static boolean _update_list;
    public static Class<?> getObject() {
        return customer_orderlist.class;
    }
}
