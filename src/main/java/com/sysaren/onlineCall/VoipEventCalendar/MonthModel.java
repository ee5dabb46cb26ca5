package com.sysaren.onlineCall.VoipEventCalendar;

/**
 * A month of the month spinner: its Persian name and its number, 1 to 12.
 */
public class MonthModel {
    String monthName;
    String monthNumber;

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public String getMonthNumber() {
        return monthNumber;
    }

    public void setMonthNumber(String monthNumber) {
        this.monthNumber = monthNumber;
    }
}
