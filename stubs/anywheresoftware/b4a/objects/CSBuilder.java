// Stand-in for the B4A runtime's CSBuilder (styled text builder), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Builds styled text: a style call opens a span that covers what is appended until Pop/PopAll
 * closes it. getObject() is the text (a CharSequence with the closed spans).
 */
public class CSBuilder extends AbsObjectWrapper<CharSequence> {
    private final ArrayList<Object> openSpans = new ArrayList<Object>();
    private final ArrayList<Integer> openStarts = new ArrayList<Integer>();

    private SpannableStringBuilder text() {
        return (SpannableStringBuilder) getObject();
    }

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        openSpans.clear();
        openStarts.clear();
        return this;
    }

    public CSBuilder Append(CharSequence text) {
        text().append(text);
        return this;
    }

    private CSBuilder open(Object span) {
        openSpans.add(span);
        openStarts.add(text().length());
        return this;
    }

    public CSBuilder Color(int color) {
        return open(new ForegroundColorSpan(color));
    }

    /** Text size in sp. */
    public CSBuilder Size(int size) {
        return open(new AbsoluteSizeSpan(size, true));
    }

    public CSBuilder Typeface(android.graphics.Typeface typeface) {
        return open(new TypefaceSpan(typeface));
    }

    public CSBuilder Bold() {
        return open(new StyleSpan(android.graphics.Typeface.BOLD));
    }

    public CSBuilder Underline() {
        return open(new UnderlineSpan());
    }

    /** Closes the most recently opened style. */
    public CSBuilder Pop() {
        int last = openSpans.size() - 1;
        Object span = openSpans.remove(last);
        int start = openStarts.remove(last);
        int end = text().length();
        if (end > start)
            text().setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /** Closes every open style. */
    public CSBuilder PopAll() {
        while (!openSpans.isEmpty())
            Pop();
        return this;
    }
}
