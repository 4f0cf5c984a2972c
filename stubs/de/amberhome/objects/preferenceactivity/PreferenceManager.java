// Stand-in for the B4A library de.amberhome.objects.preferenceactivity (PreferenceManager), written from this project's callers.
package de.amberhome.objects.preferenceactivity;

import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

/** Reads and writes the application's default SharedPreferences. */
public class PreferenceManager {
    private static SharedPreferences prefs() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
    }

    /** The stored text, or "" when the key is not set. */
    public String GetString(String key) {
        return prefs().getString(key, "");
    }

    public void SetString(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }

    /** The stored flag, or false when the key is not set. */
    public boolean GetBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public void SetBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).commit();
    }
}
