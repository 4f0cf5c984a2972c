// Stand-in for the B4A library com.sylavio.rv (event helper shared by its classes), written from this project's callers.
package com.sylavio.rv;

import anywheresoftware.b4a.BA;

/**
 * Raises the library's events on a B4A BA. Sub names are the lower-cased event prefix, '_' and the
 * event name. Adapter callbacks must always answer, so they are delivered also while the module is
 * paused; user events (clicks, scrolls) follow the BA's normal rule.
 */
public final class RVEvents {
    private RVEvents() {
    }

    public static String prefix(String eventName) {
        return eventName == null ? "" : eventName.toLowerCase(BA.cul);
    }

    /** An adapter callback: delivered also while the module is paused; null when the sub is missing. */
    public static Object callback(BA ba, Object sender, String sub, Object... params) {
        if (!ba.subExists(sub))
            return null;
        return ba.raiseEvent2(sender, true, sub, false, params);
    }

    /** A user event, raised only when the sub exists. */
    public static Object event(BA ba, Object sender, String sub, Object... params) {
        if (!ba.subExists(sub))
            return null;
        return ba.raiseEvent(sender, sub, params);
    }

    public static int toInt(Object o, int missing) {
        return o instanceof Number ? ((Number) o).intValue() : missing;
    }

    public static long toLong(Object o, long missing) {
        return o instanceof Number ? ((Number) o).longValue() : missing;
    }

    public static boolean toBoolean(Object o, boolean missing) {
        return o instanceof Boolean ? (Boolean) o : missing;
    }
}
