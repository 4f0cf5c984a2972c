// Stand-in for the B4A runtime's IME class, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

/** Soft keyboard helpers. AddHeightChangedEvent raises <event>_heightchanged(new, old). */
public class IME {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    /** Raises <event>_heightchanged when the visible height of ba's activity layout changes. */
    public void AddHeightChangedEvent(final BA ba) {
        ViewGroup vg = ba.vg;
        if (vg == null && ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null)
            vg = ba.sharedProcessBA.activityBA.get().vg;
        if (vg == null)
            return;
        final ViewGroup root = vg;
        final int[] last = { visibleHeight(root) };
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                int h = visibleHeight(root);
                if (h == last[0] || h <= 0)
                    return;
                int old = last[0];
                last[0] = h;
                ba.raiseEvent(IME.this, eventName + "_heightchanged", h, old);
            }
        });
    }

    private static int visibleHeight(View root) {
        Rect r = new Rect();
        root.getWindowVisibleDisplayFrame(r);
        int[] loc = new int[2];
        root.getLocationInWindow(loc);
        int h = r.bottom - loc[1];
        return Math.min(h, root.getHeight());
    }

    public void HideKeyboard(BA ba) {
        Activity a = ba.currentActivity();
        if (a == null)
            return;
        View v = a.getCurrentFocus();
        if (v == null)
            v = a.getWindow().getDecorView();
        imm(a).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public boolean ShowKeyboard(View view) {
        view.requestFocus();
        return imm(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    private static InputMethodManager imm(Context c) {
        return (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Limits the text length of et (other filters are kept). */
    public void SetLengthFilter(EditText et, int length) {
        ArrayList<InputFilter> fs = new ArrayList<InputFilter>();
        for (InputFilter f : et.getFilters())
            if (!(f instanceof InputFilter.LengthFilter))
                fs.add(f);
        fs.add(new InputFilter.LengthFilter(length));
        et.setFilters(fs.toArray(new InputFilter[0]));
    }

    /** Lets et accept only the characters in acceptedChars, with the given Android input type. */
    public void SetCustomFilter(EditText et, final int inputType, String acceptedChars) {
        final char[] chars = acceptedChars.toCharArray();
        et.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return chars;
            }

            @Override
            public int getInputType() {
                return inputType;
            }
        });
    }
}
