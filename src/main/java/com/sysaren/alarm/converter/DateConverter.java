/*
 * Both conversions are stateless integer arithmetic: each turns the date into a day count from a
 * fixed origin, then peels off whole multi-year cycles, single years and finally months.
 */
package com.sysaren.alarm.converter;

/**
 * Converts dates between the Gregorian and the Jalali (Shamsi) calendars. Both methods take and
 * return one-based months and days as {year, month, day}.
 */
public class DateConverter {

    public static int[] gregorian_to_jalali(int gy, int gm, int gd) {
        int[] g_d_m = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = (gm > 2) ? (gy + 1) : gy;
        // Days since the day before 1 Farvardin of the Jalali year -1595
        int days = 355666 + (365 * gy) + ((gy2 + 3) / 4) - ((gy2 + 99) / 100) + ((gy2 + 399) / 400) + gd + g_d_m[gm - 1];
        int jy = -1595 + (33 * (days / 12053));
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        // Within a four-year block the first year counts 366 days, so offsets past 365 drop that
        // extra day before dividing by 365.
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm, jd;
        // The first six months have 31 days and the rest 30; for 1 January 2000 the offset is 286,
        // giving day 11 of month 10 of year 1378.
        if (days < 186) {
            jm = 1 + (days / 31);
            jd = 1 + (days % 31);
        } else {
            jm = 7 + ((days - 186) / 30);
            jd = 1 + ((days - 186) % 30);
        }
        return new int[]{jy, jm, jd};
    }

    public static int[] jalali_to_gregorian(int jy, int jm, int jd) {
        jy += 1595;
        int days = -355668 + (365 * jy) + ((jy / 33) * 8) + (((jy % 33) + 3) / 4) + jd + ((jm < 7) ? (jm - 1) * 31 : ((jm - 7) * 30) + 186);
        int gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            gy += 100 * (--days / 36524);
            days %= 36524;
            if (days >= 365) days++;
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += ((days - 1) / 365);
            days = (days - 1) % 365;
        }
        int gd = days + 1;
        int[] monthDays = {0, 31, ((gy % 4 == 0 && gy % 100 != 0) || (gy % 400 == 0)) ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm;
        // monthDays[0] is zero, so the loop always leaves gm at least 1 and stops on the one-based
        // month that the remaining days fit in.
        for (gm = 0; gm < 13 && gd > monthDays[gm]; gm++) gd -= monthDays[gm];
        return new int[]{gy, gm, gd};
    }
}
