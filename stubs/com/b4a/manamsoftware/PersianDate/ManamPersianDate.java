// Stand-in for the B4A library class com.b4a.manamsoftware.PersianDate.ManamPersianDate, written from this project's callers.
package com.b4a.manamsoftware.PersianDate;

import java.util.Calendar;

/** Persian (Jalali, solar hijri) dates: today's date and conversion from Gregorian dates. */
public class ManamPersianDate {
    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    /** {year, month, day} of the Jalali date for a Gregorian date. */
    static int[] toJalali(int gy, int gm, int gd) {
        // Day count from a fixed epoch, then whole 33-year cycles (12053 days), 4-year groups
        // (1461 days) and years; the first six Jalali months have 31 days, the next five 30.
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666L + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd
                + DAYS_BEFORE_MONTH[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm, jd;
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (int) (days % 31);
        } else {
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + (int) ((days - 186) % 30);
        }
        return new int[] {(int) jy, jm, jd};
    }

    private static int[] today() {
        Calendar c = Calendar.getInstance();
        return toJalali(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    public int getPersianYear() {
        return today()[0];
    }

    public int getPersianMonth() {
        return today()[1];
    }

    public int getPersianDay() {
        return today()[2];
    }

    /** "year/month/day" of the Jalali date, e.g. 2024, 3, 20 gives "1403/1/1". */
    public String GregorianToPersian(int year, int month, int day) {
        int[] j = toJalali(year, month, day);
        return j[0] + "/" + j[1] + "/" + j[2];
    }
}
