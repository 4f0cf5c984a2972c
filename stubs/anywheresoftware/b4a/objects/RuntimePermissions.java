// Stand-in for the B4A runtime's RuntimePermissions class, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

/**
 * Dangerous-permission checks. CheckAndRequest asks through the module's current activity; the
 * answer comes back as activity_permissionresult(permission, granted).
 */
public class RuntimePermissions {
    public static final String PERMISSION_READ_CONTACTS = android.Manifest.permission.READ_CONTACTS;
    private static int requestCode = 0x4200;

    public boolean Check(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void CheckAndRequest(BA ba, String permission) {
        Activity a = ba.currentActivity();
        if (Check(permission) || a == null) {
            ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", false,
                    new Object[] { permission, Check(permission) });
            return;
        }
        a.requestPermissions(new String[] { permission }, ++requestCode & 0xffff);
    }
}
