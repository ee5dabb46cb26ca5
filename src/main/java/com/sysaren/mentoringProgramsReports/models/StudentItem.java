/*
 * Mutable holder for one student entry, with string fields and a single boolean flag, each behind
 * a plain getter and setter that does no checks or conversion.
 */
package com.sysaren.mentoringProgramsReports.models;

public class StudentItem {
    /**
     * Fields are package-private, so code in the same package can read or write them without going
     * through the accessors.
     */
    String image;
    String id;
    String mentorId;
    String grade;
    String packageName;
    String field;
    /**
     * One string holds the whole name; no separate first and last parts are kept.
     */
    String firstLastName;
    String status;
    /**
     * Defaults to false until set; its getter is named isIs_new.
     */
    boolean is_new;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMentorId() {
        return mentorId;
    }

    public void setMentorId(String mentorId) {
        this.mentorId = mentorId;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getFirstLastName() {
        return firstLastName;
    }

    public void setFirstLastName(String firstLastName) {
        this.firstLastName = firstLastName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isIs_new() {
        return is_new;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }
}
