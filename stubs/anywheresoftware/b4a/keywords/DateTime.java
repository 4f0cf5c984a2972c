// Stand-in for the B4A runtime's DateTime keywords class, written from this project's callers.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time with ticks = milliseconds since the epoch, read in the device time zone. The time
 * and date formats are process-wide.
 */
public class DateTime {
    private static String timeFormat = "HH:mm:ss";
    private static String dateFormat = "MM/dd/yyyy";

    public static long getNow() {
        return System.currentTimeMillis();
    }

    private static Calendar cal(long ticks) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c;
    }

    public static int GetYear(long ticks) {
        return cal(ticks).get(Calendar.YEAR);
    }

    /** 1 to 12. */
    public static int GetMonth(long ticks) {
        return cal(ticks).get(Calendar.MONTH) + 1;
    }

    public static int GetDayOfMonth(long ticks) {
        return cal(ticks).get(Calendar.DAY_OF_MONTH);
    }

    public static int GetHour(long ticks) {
        return cal(ticks).get(Calendar.HOUR_OF_DAY);
    }

    public static int GetMinute(long ticks) {
        return cal(ticks).get(Calendar.MINUTE);
    }

    public static String getTimeFormat() {
        return timeFormat;
    }

    public static void setTimeFormat(String f) {
        timeFormat = f;
    }

    public static String getDateFormat() {
        return dateFormat;
    }

    public static void setDateFormat(String f) {
        dateFormat = f;
    }

    /** ticks formatted with the time format. */
    public static String Time(long ticks) {
        return new SimpleDateFormat(timeFormat, Locale.US).format(new Date(ticks));
    }

    /** ticks formatted with the date format. */
    public static String Date(long ticks) {
        return new SimpleDateFormat(dateFormat, Locale.US).format(new Date(ticks));
    }

    /** The time of day parsed with the time format, on today's date. */
    public static long TimeParse(String time) throws ParseException {
        Calendar parsed = Calendar.getInstance();
        parsed.setTime(new SimpleDateFormat(timeFormat, Locale.US).parse(time));
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY));
        c.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE));
        c.set(Calendar.SECOND, parsed.get(Calendar.SECOND));
        c.set(Calendar.MILLISECOND, parsed.get(Calendar.MILLISECOND));
        return c.getTimeInMillis();
    }

    /** The start of the day parsed with the date format. */
    public static long DateParse(String date) throws ParseException {
        return new SimpleDateFormat(dateFormat, Locale.US).parse(date).getTime();
    }
}
