// Stand-in for Persian-Date-Picker-Dialog's PersianCalendar (ir.hamsaa.persiandatepicker.util),
// which no registry serves: a GregorianCalendar that also reads and sets its day in the Persian
// (Jalali) calendar, months 1 to 12. Persian leap years follow the 33-year cycle: year y is leap
// when (25y + 11) mod 33 < 8.
package ir.hamsaa.persiandatepicker.util;

import java.time.LocalDate;
import java.util.GregorianCalendar;

public class PersianCalendar extends GregorianCalendar {

    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد",
            "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    /** Indexed by Calendar.DAY_OF_WEEK, SUNDAY = 1. */
    private static final String[] WEEKDAY_NAMES = {"", "یکشنبه", "دوشنبه", "سه\u200cشنبه", "چهارشنبه",
            "پنجشنبه", "جمعه", "شنبه"};
    /** 1 Farvardin 1403 fell on 2024-03-20. */
    private static final long FARVARDIN_1_1403 = LocalDate.of(2024, 3, 20).toEpochDay();

    /** Now. */
    public PersianCalendar() {
        super();
    }

    public int getPersianYear() {
        return persian()[0];
    }

    public int getPersianMonth() {
        return persian()[1];
    }

    public int getPersianDay() {
        return persian()[2];
    }

    private String getPersianMonthName() {
        return MONTH_NAMES[getPersianMonth() - 1];
    }

    /** For example "چهارشنبه 1 فروردین 1403": weekday, day, month name and year. */
    public String getPersianLongDate() {
        return WEEKDAY_NAMES[get(DAY_OF_WEEK)] + " " + getPersianDay() + " " + getPersianMonthName() + " " + getPersianYear();
    }

    /** Keeps the time of day. */
    public void setPersianDate(int year, int month, int day) {
        int monthStart = month <= 7 ? (month - 1) * 31 : 186 + (month - 7) * 30;
        LocalDate date = LocalDate.ofEpochDay(farvardin1(year) + monthStart + day - 1);
        set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
    }

    /** YEAR and MONTH count Persian years and months, keeping the day where the month has it; other fields add as in Calendar. */
    public void addPersianDate(int field, int amount) {
        if (field == YEAR || field == MONTH) {
            int[] persian = persian();
            int months = persian[0] * 12 + persian[1] - 1 + (field == YEAR ? amount * 12 : amount);
            int year = Math.floorDiv(months, 12);
            int month = Math.floorMod(months, 12) + 1;
            int length = month <= 6 ? 31 : month <= 11 ? 30 : (int) (farvardin1(year + 1) - farvardin1(year)) - 336;
            setPersianDate(year, month, Math.min(persian[2], length));
        } else {
            add(field, amount);
        }
    }

    /** Persian year, month (1 to 12) and day of this calendar's day. */
    private int[] persian() {
        long day = LocalDate.of(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH)).toEpochDay();
        int year = 1403 + (int) ((day - FARVARDIN_1_1403) / 365);
        while (farvardin1(year) > day) {
            year--;
        }
        while (farvardin1(year + 1) <= day) {
            year++;
        }
        int dayOfYear = (int) (day - farvardin1(year));
        int month = dayOfYear < 186 ? dayOfYear / 31 + 1 : (dayOfYear - 186) / 30 + 7;
        int dayOfMonth = dayOfYear - (month <= 7 ? (month - 1) * 31 : 186 + (month - 7) * 30) + 1;
        return new int[]{year, month, dayOfMonth};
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
