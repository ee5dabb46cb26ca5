package com.sysaren.mentoringProgramsReports.models;

/**
 * A package duration option: its title and its length in days.
 */
public class DurationPeriodItem {
    String title;
    int duration;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
