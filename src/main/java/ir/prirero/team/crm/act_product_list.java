package ir.prirero.team.crm;

/**
 * The activity act_product_list (the product list of a category) is not in this code. This is the smallest activity holding what its
 * callers set before they start it.
 */
public class act_product_list extends android.app.Activity {
    public static _act_productlist_class _act_tags = null;
    public static class _act_productlist_class {
        public boolean IsInitialized;
        public String value;
        public String Title;
        public boolean is_search;

        public void Initialize() {
            IsInitialized = true;
            value = "";
            Title = "";
            is_search = false;
        }
        @Override
        public String toString() {
            return anywheresoftware.b4a.BA.TypeToString(this, false);
        }
    }
    public static Class<?> getObject() {
        return act_product_list.class;
    }
}
