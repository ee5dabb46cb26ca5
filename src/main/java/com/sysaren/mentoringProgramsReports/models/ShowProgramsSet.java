/*
 * Plain data holder for one programme entry. Each field is written and read only through its own
 * setter and getter pair, with no checks and no derived values. A new object starts with every
 * string null and both seen flags false until they are set.
 */
package com.sysaren.mentoringProgramsReports.models;

/**
 * One programme entry of a day: its title, description, time label, duration in hours, colour
 * name ("green", "blue", "yellow", ...), the student's report and whether the student and the mentor
 * have seen it.
 */
public class ShowProgramsSet {
    String id;
    String title;
    String desc;
    String time;
    /**
     * Held as text, not as a number, so any arithmetic on the hours must parse it first.
     */
    String duration;
    String color;
    String reportText;
    /**
     * Both seen flags are independent, so one party having seen the entry says nothing about the
     * other.
     */
    boolean is_seen;
    boolean is_seen_mentor;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getReportText() {
        return reportText;
    }

    public void setReportText(String reportText) {
        this.reportText = reportText;
    }

    /**
     * The getter name is the field name with an "is" prefix, so renaming the field or its
     * accessors changes the names callers use.
     */
    public boolean isIs_seen() {
        return is_seen;
    }

    public void setIs_seen(boolean is_seen) {
        this.is_seen = is_seen;
    }

    public boolean isIs_seen_mentor() {
        return is_seen_mentor;
    }

    public void setIs_seen_mentor(boolean is_seen_mentor) {
        this.is_seen_mentor = is_seen_mentor;
    }
}
