// Stand-in for the app's backend server, written from this project's callers (the app's requests and the replies it parses).
// Helper: the Persian (Jalali) calendar the replies use for dates, months and week days.
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;

final class Jalali {
    static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    /** Index 0 is Saturday, the first day of the Persian week; 6 is Friday, the weekend. */
    static final String[] WEEKDAYS = {"شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه"};
    /** 1 Farvardin 1403 fell on 20 March 2024. */
    private static final long FARVARDIN_1_1403 = LocalDate.of(2024, 3, 20).toEpochDay();

    private Jalali() {}

    static boolean leap(int y) { return Math.floorMod(25 * y + 11, 33) < 8; }

    static int yearLength(int y) { return leap(y) ? 366 : 365; }

    static int monthLength(int y, int m) { return m <= 6 ? 31 : m <= 11 ? 30 : leap(y) ? 30 : 29; }

    static LocalDate toGregorian(int y, int m, int d) {
        long e = FARVARDIN_1_1403;
        for (int k = 1403; k < y; k++) e += yearLength(k);
        for (int k = y; k < 1403; k++) e -= yearLength(k);
        e += (m <= 7 ? (m - 1) * 31 : 186 + (m - 7) * 30) + d - 1;
        return LocalDate.ofEpochDay(e);
    }

    /** {year, month, day} of a Gregorian date. */
    static int[] of(LocalDate g) {
        long e = g.toEpochDay(), start = FARVARDIN_1_1403;
        int y = 1403;
        while (e < start) { y--; start -= yearLength(y); }
        while (e >= start + yearLength(y)) { start += yearLength(y); y++; }
        int doy = (int) (e - start);
        return doy < 186 ? new int[]{y, doy / 31 + 1, doy % 31 + 1} : new int[]{y, (doy - 186) / 30 + 7, (doy - 186) % 30 + 1};
    }

    static int[] today() { return of(LocalDate.now()); }

    /** "1403/05/12" */
    static String format(int[] j) { return String.format("%04d/%02d/%02d", j[0], j[1], j[2]); }

    /** "1403/05/12 14:05", the app's creation-time text. */
    static String now() {
        LocalDateTime t = LocalDateTime.now();
        return format(of(t.toLocalDate())) + String.format(" %02d:%02d", t.getHour(), t.getMinute());
    }

    /** Parses "1403/05/12" (also "1403/5/12"); null when it is not such a date. */
    static int[] parse(String s) {
        String[] p = s == null ? new String[0] : s.trim().split("/");
        if (p.length != 3) return null;
        try {
            int[] j = {Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim())};
            return j[1] >= 1 && j[1] <= 12 && j[2] >= 1 && j[2] <= monthLength(j[0], j[1]) ? j : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Column of a date in a week that starts on Saturday (0) and ends on Friday (6). */
    static int weekIndex(LocalDate g) { return (g.getDayOfWeek().getValue() + 1) % 7; }

    /** "شنبه 12 مرداد 1403" */
    static String longText(int[] j) {
        return WEEKDAYS[weekIndex(toGregorian(j[0], j[1], j[2]))] + " " + j[2] + " " + MONTHS[j[1] - 1] + " " + j[0];
    }
}
