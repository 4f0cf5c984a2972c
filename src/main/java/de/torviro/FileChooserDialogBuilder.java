/*
 * Wraps a folder-selector FileChooserDialog.Builder so B4A code can configure it through chained
 * calls that each return this wrapper, then build or show the dialog. Initialize must be called
 * first, because it creates the builder that every other method reaches through getObject().
 */
package de.torviro;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.afollestad.materialdialogs.folderselector.FileChooserDialog;

@BA.ShortName("FileChooserDialogBuilder")
public class FileChooserDialogBuilder extends AbsObjectWrapper<FileChooserDialog.Builder> {

        private BA ba;
        private String eventName;

        public void Initialize(final BA ba, final String eventName) {

            this.eventName = eventName.toLowerCase(BA.cul);
            this.ba = ba;

            // Created with a null argument, while show later supplies ba.activity.
            final FileChooserDialog.Builder fileChooserDialog = new FileChooserDialog.Builder(null);
            setObject(fileChooserDialog);
        }

        public FileChooserDialogBuilder cancelButton(final String cancelButton) {
                // Resolves a string resource name to its id, and getIdentifier returns 0 when no
                // such resource exists, which is passed on unchanged.
                final int i = BA.applicationContext.getResources().getIdentifier(cancelButton, "string", BA.packageName);
                getObject().cancelButton(i);
                return this;
        }

        public FileChooserDialogBuilder initialPath(final String sExternalDirectory) {
                getObject().initialPath(sExternalDirectory);
                return this;
        }

        public FileChooserDialogBuilder tag(final String tag) {
                getObject().tag(tag);
                return this;
        }

        public FileChooserDialogBuilder mimeType(final String mimeType) {
                getObject().mimeType(mimeType);
                return this;
        }

        /**
         * Returns the dialog without showing it.
         */
        public FileChooserDialog build() {
                return getObject().build();
        }

        public FileChooserDialog show() {
                // commons 0.9.6.0 shows the dialog only from a support FragmentActivity that implements its
                // File/FolderCallback (it throws otherwise); that activity receives the choice.
                return getObject().show((android.support.v4.app.FragmentActivity) ba.activity);
        }

}
