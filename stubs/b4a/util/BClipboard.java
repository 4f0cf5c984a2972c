// Stand-in for the B4A library class b4a.util.BClipboard, written from this project's callers.
package b4a.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

/** Plain-text access to the system clipboard. */
public class BClipboard {

    private static ClipboardManager manager(BA ba) {
        return (ClipboardManager) ba.context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public void setText(BA ba, String text) {
        manager(ba).setPrimaryClip(ClipData.newPlainText("", text));
    }

    /** The clipboard's text, or "" when it holds none. */
    public String getText(BA ba) {
        ClipboardManager m = manager(ba);
        ClipData clip = m.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0)
            return "";
        CharSequence t = clip.getItemAt(0).coerceToText(ba.context);
        return t == null ? "" : t.toString();
    }
}
