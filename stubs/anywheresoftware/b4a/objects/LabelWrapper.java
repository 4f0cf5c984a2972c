// Stand-in for the B4A runtime's LabelWrapper class (a TextView), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

/** Wraps a TextView. */
public class LabelWrapper extends ViewWrapper<TextView> {

    @Override
    protected TextView createView(Context context) {
        return new TextView(context);
    }

    public String getText() {
        return getObject().getText().toString();
    }

    /** Sets the text, keeping any spans. */
    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public void setText(Object text) {
        getObject().setText(text instanceof CharSequence ? (CharSequence) text : String.valueOf(text));
    }

    public int getTextColor() {
        return getObject().getCurrentTextColor();
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    /** Text size in sp. */
    public float getTextSize() {
        TextView tv = getObject();
        return tv.getTextSize() / tv.getResources().getDisplayMetrics().scaledDensity;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    /** Android Gravity flags. */
    public int getGravity() {
        return getObject().getGravity();
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }

    public void setSingleLine(boolean singleLine) {
        getObject().setSingleLine(singleLine);
    }

    /** "END", "START", "MIDDLE", "MARQUEE" or "NONE". */
    public void setEllipsize(String where) {
        getObject().setEllipsize("NONE".equals(where) ? null : TextUtils.TruncateAt.valueOf(where));
    }
}
