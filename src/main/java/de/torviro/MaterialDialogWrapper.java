/*
 * Builds a MaterialDialog from a caller-supplied builder in Initialize and exposes show and hide
 * on it, while setEventName replaces the stored BA and lowercased event name without touching the
 * dialog.
 */
package de.torviro;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.afollestad.materialdialogs.MaterialDialog;

@BA.ShortName("MaterialDialog")
public class MaterialDialogWrapper extends AbsObjectWrapper<MaterialDialog> {

    private BA ba;
    private String eventName;

    public void Initialize(final BA ba, final String eventName, final MaterialDialog.Builder builder) {

        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;

        // Initialize must run before show or hide, which both act on this built dialog.
        final MaterialDialog materialDialog = builder.build();
        setObject(materialDialog);

    }

    public void setEventName(final BA ba, final String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
    }

    public void hide() {
        getObject().hide();
    }

    public void show() {
        getObject().show();
    }

}
