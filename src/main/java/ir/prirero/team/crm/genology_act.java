package ir.prirero.team.crm;

/**
 * The activity genology_act (the referral tree screen) is not in this code. This is the smallest activity holding what its
 * callers set before they start it.
 */
public class genology_act extends android.app.Activity {
    public static class _act_genology_class {
        public boolean IsInitialized;
        public int user_id;
        public int isSearch;
        public String SerachTitle;

        public void Initialize() {
            IsInitialized = true;
            user_id = 0;
            isSearch = 0;
            SerachTitle = "";
        }
        @Override
        public String toString() {
            return anywheresoftware.b4a.BA.TypeToString(this, false);
        }
    }
    public static Class<?> getObject() {
        return genology_act.class;
    }
}
