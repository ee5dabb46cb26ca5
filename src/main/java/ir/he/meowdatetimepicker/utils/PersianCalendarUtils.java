/*
 * Converts Persian dates to day numbers and back; julianToPersian finds the cycle and year with
 * floored-modulo arithmetic, then calls persianToJulian for the year and month starts to get month
 * and day, with months zero-based.
 */
package ir.he.meowdatetimepicker.utils;

public class PersianCalendarUtils {

    public static long persianToJulian(long persianyear, int persianmonth, int persianday) {
        // The offset for zero-based month m is 31*m up to m=6, then 30*m+6, so m=6 gives 186 and
        // m=7 gives 216.
        return (ceil(persianyear - 474, 2820.0) + 474 - 1) * 365 + (long) Math.floor(((ceil(persianyear - 474, 2820.0) + 474) * 682 - 110) / 2816.0) + 1948320 + 1029983 * (long) Math.floor((persianyear - 474) / (2820.0)) + (persianmonth < 7 ? persianmonth * 31 : (persianmonth * 30) + 6) + persianday;
    }

    public static boolean isPersianLeapYear(int persianYear) {
        return (ceil(((ceil(persianYear - 474, 2820.0) + 474) + 38) * 682, 2816.0) < 682);
    }

    public static long julianToPersian(long julianDate) {
        long epbase;
        long N;
        long epyear;

        epbase = julianDate - PersianCalendarUtils.persianToJulian(475L, 0, 1);
        N = PersianCalendarUtils.ceil(epbase, 1029983.0);
        int ycycle;

        if (N != 1029982) {
            ycycle = (int) Math.floor((((double) N * 2816.0) + 1031337.0) / 1028522.0);
        } else ycycle = 2820;

        epyear = 474 + (2820 * ((long) Math.floor(epbase / 1029983.0))) + ycycle;


        // N becomes the 1-based day of the year: the year's first day gives 1.
        N = julianDate + 1 - PersianCalendarUtils.persianToJulian(epyear, 0, 1);

        int month, day;

        if (N <= 186) {
            // Day 186 gives month 5 here, while day 187 goes below and gives month 6.
            month = (int) (Math.ceil(((double) N) / ((double) 31)) - 1.0);
        } else {
            month = (int) (Math.ceil((((double) N) - 6.0) / 30.0) - 1.0);
        }
        day = (int) (julianDate - (PersianCalendarUtils.persianToJulian(epyear, month, 1) - 1));

        // Packed as year << 16 | month << 8 | day
        return (epyear << 16) | (month << 8) | day;
    }


    // Floored modulo: value - floor(value / divisor) * divisor
    public static long ceil(double value, double divisor) {
        // For example ceil(-5, 3) is -5 - (-2)*3 = 1.
        return (long) (value - Math.floor(value / divisor) * divisor);
    }
}
