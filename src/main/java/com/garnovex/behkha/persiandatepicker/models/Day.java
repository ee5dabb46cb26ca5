package com.garnovex.behkha.persiandatepicker.models;

/**
 * One day of a Persian month, with its weekday name.
 */
public class Day {

    private final int number;
    private final String weekDay;

    public Day(int number, String weekDay) {
        this.number = number;
        this.weekDay = weekDay;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Two digits, as in dates "1403-05-09": 9 gives "09".
     */
    public String getNumberString() {
        return (number < 10 ? "0" : "") + number;
    }

    public String getWeekDay() {
        return weekDay;
    }
}
