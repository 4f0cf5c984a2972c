// Stand-in for the B4A runtime's IntentWrapper class, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import java.io.Serializable;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Wraps an android.content.Intent. */
public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_VIEW = Intent.ACTION_VIEW;
    public static final String ACTION_PICK = Intent.ACTION_PICK;

    /** A new intent with the given action and data URI ("" or null for none). */
    public void Initialize(String action, String uri) {
        Intent i = new Intent(action);
        if (uri != null && uri.length() > 0)
            i.setData(Uri.parse(uri));
        setObject(i);
    }

    /** The data URI as a string (null when there is none). */
    public String GetData() {
        return getObject().getDataString();
    }

    public void PutExtra(String name, Object value) {
        Intent i = getObject();
        if (value instanceof String)
            i.putExtra(name, (String) value);
        else if (value instanceof Integer)
            i.putExtra(name, (Integer) value);
        else if (value instanceof Long)
            i.putExtra(name, (Long) value);
        else if (value instanceof Double)
            i.putExtra(name, (Double) value);
        else if (value instanceof Float)
            i.putExtra(name, (Float) value);
        else if (value instanceof Boolean)
            i.putExtra(name, (Boolean) value);
        else if (value instanceof CharSequence)
            i.putExtra(name, (CharSequence) value);
        else if (value instanceof Serializable)
            i.putExtra(name, (Serializable) value);
        else
            i.putExtra(name, String.valueOf(value));
    }

    /** Replaces the intent with a chooser for it, titled title. */
    public void WrapAsIntentChooser(String title) {
        setObject(Intent.createChooser(getObject(), title));
    }
}
