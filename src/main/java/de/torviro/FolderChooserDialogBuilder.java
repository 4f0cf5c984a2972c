/*
 * Wraps the material-dialogs folder chooser builder for B4A. It sets the button captions by string
 * resource name, a starting path and a tag, then builds or shows the dialog. Initialize must run
 * first, because it creates the builder that every other method changes. The setters return this,
 * so calls can be chained.
 */
package de.torviro;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.afollestad.materialdialogs.folderselector.FolderChooserDialog;

@BA.ShortName("FolderChooserDialogBuilder")
public class FolderChooserDialogBuilder extends AbsObjectWrapper<FolderChooserDialog.Builder> {

    private String eventName;
    private BA ba;

    public void Initialize(BA ba, String EventName) {
        this.eventName = EventName.toLowerCase(BA.cul);
        this.ba = ba;
        this.setObject(new FolderChooserDialog.Builder(null));
    }

    public FolderChooserDialogBuilder chooseButton(String id) {
        // Looks up the string resource with this name in the app package. Android's getIdentifier
        // returns 0 when there is no match.
        int id1 = BA.applicationContext.getResources().getIdentifier(id, "string", BA.packageName);
        getObject().chooseButton(id1);
        return this;
    }

    public FolderChooserDialogBuilder cancelButton(String id) {
        int id1 = BA.applicationContext.getResources().getIdentifier(id, "string", BA.packageName);
        getObject().cancelButton(id1);
        return this;
    }

    public FolderChooserDialogBuilder initialPath(String startingPath) {
        getObject().initialPath(startingPath);
        return this;
    }

    public FolderChooserDialogBuilder tag(String tag) {
        getObject().tag(tag);
        return this;
    }

    public FolderChooserDialog build() {
        return getObject().build();
    }

    public FolderChooserDialog show() {
        // commons 0.9.6.0 shows the dialog only from a support FragmentActivity that implements its
        // File/FolderCallback (it throws otherwise); that activity receives the choice.
        return getObject().show((android.support.v4.app.FragmentActivity) ba.activity);
    }
}
