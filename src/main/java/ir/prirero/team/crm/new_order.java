package ir.prirero.team.crm;

/**
 * The activity new_order (the new order screen) is not in this code. This is the smallest activity holding what its
 * callers set before they start it.
 */
public class new_order extends android.app.Activity {
    public static class _act_order_info_class {
        public boolean IsInitialized;
        public boolean Is_update;
        public int order_id;
        public String order_total_amount;
        public boolean set_subcustomer;
        public int subcustomer_id;
        public int Customer_id;
        public String is_from;

        public void Initialize() {
            IsInitialized = true;
            Is_update = false;
            order_id = 0;
            order_total_amount = "";
            set_subcustomer = false;
            subcustomer_id = 0;
            Customer_id = 0;
            is_from = "";
        }
        @Override
        public String toString() {
            return anywheresoftware.b4a.BA.TypeToString(this, false);
        }
    }
    public static Class<?> getObject() {
        return new_order.class;
    }
}
