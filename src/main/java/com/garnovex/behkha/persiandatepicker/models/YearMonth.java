package com.garnovex.behkha.persiandatepicker.models;

import java.util.ArrayList;
import java.util.List;

/**
 * One Persian month of a year with all of its days. The month number runs from 1 to 12.
 */
public class YearMonth {

    private final int year;
    private final int month;
    private final String name;
    private final List<Day> days = new ArrayList<>();

    public YearMonth(int year, int month, String name) {
        this.year = year;
        this.month = month;
        this.name = name;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /**
     * Two digits, as in dates "1403-05-09": 5 gives "05".
     */
    public String getMonthNumber() {
        return (month < 10 ? "0" : "") + month;
    }

    public String getName() {
        return name;
    }

    public List<Day> getDays() {
        return days;
    }
}
