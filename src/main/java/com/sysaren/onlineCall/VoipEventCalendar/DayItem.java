package com.sysaren.onlineCall.VoipEventCalendar;

/**
 * One cell of the call-booking calendar: the Shamsi year, month and day, the weekday name and the
 * colour code the server gave the day. A blank cell before the first day has empty strings.
 */
public class DayItem {
    String year;
    String month;
    String day;
    String dayName;
    String event;
    String theColour;
    boolean selected;
    boolean determined;
    boolean timeBefore;
    boolean timeAfter;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getTheColour() {
        return theColour;
    }

    public void setTheColour(String theColour) {
        this.theColour = theColour;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setDetermined(boolean determined) {
        this.determined = determined;
    }

    public void setTimeBefore(boolean timeBefore) {
        this.timeBefore = timeBefore;
    }

    public void setTimeAfter(boolean timeAfter) {
        this.timeAfter = timeAfter;
    }
}
