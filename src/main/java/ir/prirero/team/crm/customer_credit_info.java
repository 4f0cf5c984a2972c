package ir.prirero.team.crm;

/**
 * The activity customer_credit_info (a customer's credit screen) is not in this code. This is the smallest activity holding what its
 * callers set before they start it.
 */
public class customer_credit_info extends android.app.Activity {
    public static class _act_customercreditinfo_class {
        public boolean IsInitialized;
        public int customer_id;
        public int is_subset_customer;

        public void Initialize() {
            IsInitialized = true;
            customer_id = 0;
            is_subset_customer = 0;
        }
        @Override
        public String toString() {
            return anywheresoftware.b4a.BA.TypeToString(this, false);
        }
    }
    public static Class<?> getObject() {
        return customer_credit_info.class;
    }
}
