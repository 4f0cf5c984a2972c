// Stand-in for the B4A runtime's Timer class, written from this project's callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** Raises <event>_tick on the main thread every interval ms while enabled. */
public class Timer {
    private BA ba;
    private String eventName;
    private long interval;
    private boolean enabled;
    private final Runnable tick = new Runnable() {
        public void run() {
            if (!enabled)
                return;
            BA.handler.postDelayed(this, interval);
            ba.raiseEvent(Timer.this, eventName + "_tick");
        }
    };

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        this.interval = interval;
    }

    public void setEnabled(boolean b) {
        if (b == enabled)
            return;
        enabled = b;
        BA.handler.removeCallbacks(tick);
        if (b)
            BA.handler.postDelayed(tick, interval);
    }
}
