// Stand-in for the B4X code module b4a.example.dateutils, written from this project's callers.
package b4a.example;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import anywheresoftware.b4a.BA;

/** Date helpers (code module: every member static); times are ticks (ms) in the device time zone. */
public class dateutils {
    public static String _process_globals() throws Exception {
        return "";
    }

    /** Ticks of the date at 00:00:00. */
    public static long _setdate(BA _ba, int _years, int _months, int _days) throws Exception {
        return _setdateandtime(_ba, _years, _months, _days, 0, 0, 0);
    }

    public static long _setdateandtime(BA _ba, int _years, int _months, int _days, int _hours, int _minutes,
            int _seconds) throws Exception {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(_years, _months - 1, _days, _hours, _minutes, _seconds);
        return c.getTimeInMillis();
    }

    /** English name of the weekday ("Saturday" … "Friday"). */
    public static String _getdayofweekname(BA _ba, long _ticks) throws Exception {
        return new SimpleDateFormat("EEEE", Locale.US).format(new Date(_ticks));
    }
}
