// Stand-in for PersianDate (saman.zamani.persiandate), which no registry serves: one day in both
// the Gregorian and the Persian (Jalali) calendar. Setting either side converts to the other.
// Persian leap years follow the 33-year cycle: year y is leap when (25y + 11) mod 33 < 8.
package saman.zamani.persiandate;

import java.time.LocalDate;

public class PersianDate {

    /** 1 Farvardin 1403 fell on 2024-03-20. */
    private static final long FARVARDIN_1_1403 = LocalDate.of(2024, 3, 20).toEpochDay();

    private int grgYear, grgMonth, grgDay;
    private int shYear, shMonth, shDay;

    /** Today. */
    public PersianDate() {
        LocalDate today = LocalDate.now();
        grgYear = today.getYear();
        grgMonth = today.getMonthValue();
        grgDay = today.getDayOfMonth();
        toPersian();
    }

    public int getGrgYear() {
        return grgYear;
    }

    public int getGrgMonth() {
        return grgMonth;
    }

    public int getGrgDay() {
        return grgDay;
    }

    public int getShYear() {
        return shYear;
    }

    public int getShMonth() {
        return shMonth;
    }

    public int getShDay() {
        return shDay;
    }

    public void setGrgYear(int year) {
        grgYear = year;
        toPersian();
    }

    public void setGrgMonth(int month) {
        grgMonth = month;
        toPersian();
    }

    public void setGrgDay(int day) {
        grgDay = day;
        toPersian();
    }

    public void setShYear(int year) {
        shYear = year;
        toGregorian();
    }

    public void setShMonth(int month) {
        shMonth = month;
        toGregorian();
    }

    public void setShDay(int day) {
        shDay = day;
        toGregorian();
    }

    // While the three fields are set one by one they may briefly name a day that does not exist
    // (such as 31 Feb): it rolls over into the next month until the last field is set.
    private void toPersian() {
        long day = LocalDate.of(grgYear, 1, 1).plusMonths(grgMonth - 1).plusDays(grgDay - 1).toEpochDay();
        int year = 1403 + (int) ((day - FARVARDIN_1_1403) / 365);
        while (farvardin1(year) > day) {
            year--;
        }
        while (farvardin1(year + 1) <= day) {
            year++;
        }
        int dayOfYear = (int) (day - farvardin1(year));
        shYear = year;
        shMonth = dayOfYear < 186 ? dayOfYear / 31 + 1 : (dayOfYear - 186) / 30 + 7;
        shDay = dayOfYear - (shMonth <= 7 ? (shMonth - 1) * 31 : 186 + (shMonth - 7) * 30) + 1;
    }

    private void toGregorian() {
        int monthStart = shMonth <= 7 ? (shMonth - 1) * 31 : 186 + (shMonth - 7) * 30;
        LocalDate date = LocalDate.ofEpochDay(farvardin1(shYear) + monthStart + shDay - 1);
        grgYear = date.getYear();
        grgMonth = date.getMonthValue();
        grgDay = date.getDayOfMonth();
    }

    /** Epoch day of 1 Farvardin of the given Persian year. */
    private static long farvardin1(int year) {
        return FARVARDIN_1_1403 + 365L * (year - 1403) + leapYearsBefore(year) - leapYearsBefore(1403);
    }

    /** Number of leap years from year 1 up to the year before. */
    private static long leapYearsBefore(int year) {
        return Math.floorDiv(8L * year + 21, 33);
    }
}
