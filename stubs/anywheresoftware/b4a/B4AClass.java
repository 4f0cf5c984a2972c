// Stand-in for the B4A runtime's B4AClass interface, written from this project's callers.
package anywheresoftware.b4a;

/** Marker of B4A class instances; ImplB4AClass is the base the generated classes extend. */
public interface B4AClass {

    public abstract static class ImplB4AClass implements B4AClass {
        /** The class BA, created by the generated innerInitialize. */
        public BA ba;

        /** The BA of the activity this instance belongs to (its own BA when there is none). */
        public BA getActivityBA() {
            if (ba == null)
                return null;
            if (ba.sharedProcessBA != null && ba.sharedProcessBA.activityBA != null) {
                BA a = ba.sharedProcessBA.activityBA.get();
                if (a != null)
                    return a;
            }
            return ba;
        }
    }
}
