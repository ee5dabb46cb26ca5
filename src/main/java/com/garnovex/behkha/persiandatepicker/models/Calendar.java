package com.garnovex.behkha.persiandatepicker.models;

import com.garnovex.behkha.persiandatepicker.Converter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ir.he.meowdatetimepicker.utils.PersianCalendarUtils;

/**
 * The months the date picker offers around a given Persian date: the month before it, its own
 * month and the month after it, each with all of its days.
 */
public class Calendar {

    public static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    // Saturday first, as the Persian week
    public static final String[] WEEK_DAYS = {"شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه"};

    private int year;
    private int month;
    private final List<YearMonth> yearMonths = new ArrayList<>();

    /**
     * Reads the year and the month from a long Persian date such as "پنجشنبه ۹ مرداد ۱۴۰۳", in
     * Persian or Latin digits. A date written with numbers only ("1403/05/09") is read as well.
     */
    public Calendar(String persianLongDate) {
        String date = Converter.changeNumberStr(persianLongDate, false);
        List<Integer> numbers = new ArrayList<>();
        Matcher m = Pattern.compile("\\d+").matcher(date);
        while (m.find())
            numbers.add(Integer.parseInt(m.group()));

        month = 0;
        // the longest names first: "اردیبهشت" holds "دی"
        for (int len = 9; len > 0 && month == 0; len--)
            for (int i = 0; i < MONTH_NAMES.length; i++)
                if (MONTH_NAMES[i].length() == len && date.contains(MONTH_NAMES[i]))
                    month = i + 1;

        if (month > 0) {
            for (int n : numbers)
                if (n > 31)
                    year = n;
        } else if (numbers.get(0) > 31) {
            year = numbers.get(0);
            month = numbers.get(1);
        } else {
            year = numbers.get(2);
            month = numbers.get(1);
        }

        for (int i = -1; i <= 1; i++) {
            int y = year, mo = month + i;
            if (mo < 1) {
                mo = 12;
                y--;
            } else if (mo > 12) {
                mo = 1;
                y++;
            }
            yearMonths.add(buildMonth(y, mo));
        }
    }

    public List<YearMonth> getYearMonths() {
        return yearMonths;
    }

    private static YearMonth buildMonth(int year, int month) {
        YearMonth yearMonth = new YearMonth(year, month, MONTH_NAMES[month - 1]);
        long first = PersianCalendarUtils.persianToJulian(year, month - 1, 1);
        long next = (month == 12) ? PersianCalendarUtils.persianToJulian(year + 1, 0, 1) : PersianCalendarUtils.persianToJulian(year, month, 1);
        for (int d = 1; d <= next - first; d++) {
            // Julian day 0 was a Monday, so +2 counts from Saturday
            int weekDay = (int) ((first + d - 1 + 2) % 7);
            yearMonth.getDays().add(new Day(d, WEEK_DAYS[weekDay]));
        }
        return yearMonth;
    }
}
