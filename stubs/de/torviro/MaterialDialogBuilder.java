// Stand-in for the B4A library class de.torviro.MaterialDialogBuilder, written from this project's callers.
package de.torviro;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.StackingBehavior;

import java.util.Locale;

import anywheresoftware.b4a.BA;

/**
 * Fluent front of material-dialogs' MaterialDialog.Builder. build() returns the dialog wrapper
 * (show/hide). The buttons raise, in the module that called Initialize, when it has the subs:
 * <event>_onpositive(tag), <event>_onnegative(tag), <event>_oninput(tag, text, dialog) (positive
 * button of an input dialog) and then <event>_onany(action) with "POSITIVE", "NEGATIVE" or
 * "NEUTRAL".
 */
public class MaterialDialogBuilder {
    private BA ba;
    private String eventName = "";
    private MaterialDialog.Builder builder;
    private MaterialDialogWrapper last;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName == null ? "" : eventName.toLowerCase(Locale.ROOT);
        builder = new MaterialDialog.Builder(ba.activity != null ? ba.activity : ba.context);
        if (this.eventName.length() == 0)
            return;
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                raise("_onpositive", tagOf(dialog));
            }
        });
        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                raise("_onnegative", tagOf(dialog));
            }
        });
        builder.onAny(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                raise("_onany", which.name());
            }
        });
    }

    private static String tagOf(MaterialDialog dialog) {
        Object t = dialog.getTag();
        return t == null ? "" : String.valueOf(t);
    }

    private void raise(String suffix, Object... params) {
        if (eventName.length() > 0 && ba.subExists(eventName + suffix))
            ba.raiseEvent(this, eventName + suffix, params);
    }

    /** 0, 1, 2 are START, CENTER, END; other values are Gravity flags (horizontal part). */
    private static GravityEnum gravity(int g) {
        if (g >= 0 && g <= 2)
            return GravityEnum.values()[g];
        switch (g & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                return GravityEnum.CENTER;
            case Gravity.RIGHT: // also END
                return GravityEnum.END;
            default:
                return GravityEnum.START;
        }
    }

    public MaterialDialogBuilder title(CharSequence title) {
        builder.title(title);
        return this;
    }

    public MaterialDialogBuilder titleColor(int color) {
        builder.titleColor(color);
        return this;
    }

    public MaterialDialogBuilder titleGravity(int gravity) {
        builder.titleGravity(gravity(gravity));
        return this;
    }

    public MaterialDialogBuilder content(CharSequence content) {
        builder.content(content);
        return this;
    }

    public MaterialDialogBuilder contentColor(int color) {
        builder.contentColor(color);
        return this;
    }

    public MaterialDialogBuilder contentGravity(GravityEnum gravity) {
        builder.contentGravity(gravity);
        return this;
    }

    public MaterialDialogBuilder positiveText(CharSequence text) {
        builder.positiveText(text);
        return this;
    }

    public MaterialDialogBuilder positiveColor(int color) {
        builder.positiveColor(color);
        return this;
    }

    public MaterialDialogBuilder negativeText(CharSequence text) {
        builder.negativeText(text);
        return this;
    }

    public MaterialDialogBuilder negativeColor(int color) {
        builder.negativeColor(color);
        return this;
    }

    /** A text field; its text is raised as <event>_oninput(tag, text, dialog) on the positive button. */
    public MaterialDialogBuilder input2(CharSequence hint, CharSequence prefill, boolean allowEmpty) {
        builder.input(hint, prefill, allowEmpty, new MaterialDialog.InputCallback() {
            @Override
            public void onInput(MaterialDialog dialog, CharSequence input) {
                raise("_oninput", tagOf(dialog), input == null ? "" : input.toString(), dialog);
            }
        });
        return this;
    }

    public MaterialDialogBuilder inputType(int type) {
        builder.inputType(type);
        return this;
    }

    public MaterialDialogBuilder inputMaxLength(int maxLength) {
        builder.inputRange(0, maxLength);
        return this;
    }

    public MaterialDialogBuilder widgetColor(int color) {
        builder.widgetColor(color);
        return this;
    }

    public MaterialDialogBuilder progressType(boolean indeterminate, int max) {
        builder.progress(indeterminate, max);
        return this;
    }

    public MaterialDialogBuilder progressIndeterminateStyle(boolean horizontal) {
        builder.progressIndeterminateStyle(horizontal);
        return this;
    }

    public MaterialDialogBuilder customView(View view, boolean wrapInScrollView) {
        builder.customView(view, wrapInScrollView);
        return this;
    }

    public MaterialDialogBuilder cancelable(boolean cancelable) {
        builder.cancelable(cancelable);
        return this;
    }

    public MaterialDialogBuilder canceledOnTouchOutside(boolean cancel) {
        builder.canceledOnTouchOutside(cancel);
        return this;
    }

    /** True: buttons always stacked; false: stacked only when they don't fit side by side. */
    public MaterialDialogBuilder forceStacking(boolean stack) {
        builder.stackingBehavior(stack ? StackingBehavior.ALWAYS : StackingBehavior.ADAPTIVE);
        return this;
    }

    /** Fonts: medium for the title and buttons, regular for the content. */
    public MaterialDialogBuilder typeface(Typeface medium, Typeface regular) {
        builder.typeface(medium, regular);
        return this;
    }

    public MaterialDialogBuilder buttonRippleColor(int color) {
        builder.buttonRippleColor(color);
        return this;
    }

    public MaterialDialogBuilder backgroundColor(int color) {
        builder.backgroundColor(color);
        return this;
    }

    public MaterialDialogBuilder buttonsGravity(int gravity) {
        builder.buttonsGravity(gravity(gravity));
        return this;
    }

    public MaterialDialogBuilder btnStackedGravity(GravityEnum gravity) {
        builder.btnStackedGravity(gravity);
        return this;
    }

    /** Object handed back as the tag of the button events. */
    public MaterialDialogBuilder tag(Object tag) {
        builder.tag(tag);
        return this;
    }

    /** Builds the dialog (not shown yet). */
    public MaterialDialogWrapper build() {
        MaterialDialogWrapper w = new MaterialDialogWrapper();
        w.Initialize(ba, eventName, builder);
        last = w;
        return w;
    }

    /** Closes the dialog built last (e.g. a loading dialog). */
    public void hide() {
        if (last != null && last.IsInitialized())
            last.getObject().dismiss();
    }
}
