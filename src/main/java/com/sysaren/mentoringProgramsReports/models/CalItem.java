package com.sysaren.mentoringProgramsReports.models;

/**
 * One cell of the month calendar: the day of month, the weekday name, the colour name and hex
 * colour the mentor gave the day, and whether it is today. A blank cell before the first day has an
 * empty date.
 */
public class CalItem {
    String date;
    String dayName;
    String color;
    String colorHex;
    boolean now;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColorHex() {
        return colorHex;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public boolean isNow() {
        return now;
    }

    public void setNow(boolean now) {
        this.now = now;
    }
}
