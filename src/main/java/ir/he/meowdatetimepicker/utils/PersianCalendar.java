package ir.he.meowdatetimepicker.utils;

import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * A GregorianCalendar that also reads its time as a Persian (Jalali) date, in its own time zone.
 * The Persian month is zero-based, like Calendar.MONTH: 0 is Farvardin and 11 is Esfand.
 */
public class PersianCalendar extends GregorianCalendar {

    public static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    // indexed by Calendar.DAY_OF_WEEK - 1, Sunday first
    private static final String[] WEEK_DAYS = {"یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه"};

    /**
     * Milliseconds from the start of Julian day 0 to the Unix epoch.
     */
    private static final long MILLIS_JULIAN_EPOCH = -210866803200000L;
    private static final long MILLIS_OF_A_DAY = 86400000L;

    public PersianCalendar() {
        super();
    }

    public PersianCalendar(long millis) {
        super();
        setTimeInMillis(millis);
    }

    /**
     * Packed year << 16 | month << 8 | day of the local date.
     */
    private long persianDate() {
        long local = getTimeInMillis() + getTimeZone().getOffset(getTimeInMillis());
        long julianDate = Math.floorDiv(local - MILLIS_JULIAN_EPOCH, MILLIS_OF_A_DAY);
        return PersianCalendarUtils.julianToPersian(julianDate);
    }

    public int getPersianYear() {
        return (int) (persianDate() >> 16);
    }

    public int getPersianMonth() {
        return (int) ((persianDate() >> 8) & 0xff);
    }

    public int getPersianDay() {
        return (int) (persianDate() & 0xff);
    }

    public String getPersianMonthName() {
        return MONTH_NAMES[getPersianMonth()];
    }

    public String getPersianWeekDayName() {
        return WEEK_DAYS[get(DAY_OF_WEEK) - 1];
    }

    // "1403/05/09"
    public String getPersianShortDate() {
        return getPersianYear() + "/" + twoDigits(getPersianMonth() + 1) + "/" + twoDigits(getPersianDay());
    }

    // "1403/05/09 14:05"
    public String getPersianShortDateTime() {
        return getPersianShortDate() + " " + twoDigits(get(HOUR_OF_DAY)) + ":" + twoDigits(get(MINUTE));
    }

    // "پنجشنبه 9 مرداد 1403"
    public String getPersianLongDate() {
        return getPersianWeekDayName() + " " + getPersianDay() + " " + getPersianMonthName() + " " + getPersianYear();
    }

    // "پنجشنبه 9 مرداد 1403 ساعت 14:05:30"
    public String getPersianLongDateAndTime() {
        return getPersianLongDate() + " ساعت " + twoDigits(get(HOUR_OF_DAY)) + ":" + twoDigits(get(MINUTE)) + ":" + twoDigits(get(SECOND));
    }

    private static String twoDigits(int n) {
        return String.format(Locale.US, "%02d", n);
    }
}
