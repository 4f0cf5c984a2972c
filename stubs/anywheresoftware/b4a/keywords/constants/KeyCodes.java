// Stand-in for the B4A runtime's KeyCodes constants, written from this project's callers.
package anywheresoftware.b4a.keywords.constants;

/** Key codes with Android's values. */
public class KeyCodes {
    public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
}
