// Stand-in for the B4A runtime's Msgbox class, written from this project's callers.
package anywheresoftware.b4a;

/**
 * Message-box state the activities reset on create/pause. This app shows no runtime-owned message
 * boxes (its dialogs come from libraries), so dismiss has nothing of its own to close.
 */
public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean onlyIfNotDismissing) {
        // no runtime-owned message box is ever open in this app
    }
}
