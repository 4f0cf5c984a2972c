// Stand-in for the B4A library com.telvirix.appcompat.wrapper.MaterialEditTextWrapper, written from this project's callers.
package com.telvirix.appcompat.wrapper;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * A text field (an EditText underneath). Raises, when the caller's module has the subs:
 * <event>_textchanged(old, new) after each change of the text, <event>_enterpressed() on the
 * keyboard's action/Enter key and <event>_focuschanged(hasFocus).
 */
public class MaterialEditTextWrapper extends ViewWrapper<EditText> {

    @Override
    protected EditText createView(Context context) {
        return new EditText(context);
    }

    @Override
    public void Initialize(final BA ba, String eventName) {
        super.Initialize(ba, eventName);
        if (eventName == null || eventName.length() == 0)
            return;
        final String ev = eventName.toLowerCase(Locale.ROOT);
        final EditText et = getObject();
        et.addTextChangedListener(new TextWatcher() {
            private String old = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                old = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String now = s.toString();
                if (!now.equals(old) && ba.subExists(ev + "_textchanged"))
                    ba.raiseEvent(et, ev + "_textchanged", old, now);
            }
        });
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean enter = actionId != EditorInfo.IME_NULL
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                                && event.getAction() == KeyEvent.ACTION_DOWN);
                if (enter && ba.subExists(ev + "_enterpressed"))
                    ba.raiseEvent(et, ev + "_enterpressed");
                return false;
            }
        });
        et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (ba.subExists(ev + "_focuschanged"))
                    ba.raiseEvent(et, ev + "_focuschanged", hasFocus);
            }
        });
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public String getHint() {
        CharSequence h = getObject().getHint();
        return h == null ? "" : h.toString();
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public void setHintColor(int color) {
        getObject().setHintTextColor(color);
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    public void setInputType(int type) {
        getObject().setInputType(type);
    }

    public void setSingleLine(boolean single) {
        getObject().setSingleLine(single);
    }

    /** Hides the characters (dots) while true; the input type is kept. */
    public void setPasswordMode(boolean password) {
        EditText et = getObject();
        et.setTransformationMethod(password ? PasswordTransformationMethod.getInstance() : null);
        et.setSelection(et.getText().length());
    }

    /** Puts the cursor at the index. */
    public void setSelectionStart(int index) {
        getObject().setSelection(index);
    }

    /** Selects the whole text. */
    public void SelectAll() {
        getObject().selectAll();
    }
}
