package com.sysaren.mentoringProgramsReports.models;

/**
 * A programme period option (daily, weekly, ...): its id and its name.
 */
public class ProgramItem {
    String id;
    String name;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
