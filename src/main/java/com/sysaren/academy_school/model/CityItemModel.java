package com.sysaren.academy_school.model;

/**
 * A city of the province's city list. A metropolis is divided into districts, so the school forms
 * then ask for one.
 */
public class CityItemModel {
    String id;
    String title;
    boolean metropolis;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean getMetropolis() {
        return metropolis;
    }

    public void setMetropolis(boolean metropolis) {
        this.metropolis = metropolis;
    }
}
