/*
 * Callback receiving a day string together with the view that was clicked.
 */
package com.sysaren.mentoringProgramsReports.listeners;

import android.view.View;

public interface OnDayClick {
    void onDay(String day, View v);
}
