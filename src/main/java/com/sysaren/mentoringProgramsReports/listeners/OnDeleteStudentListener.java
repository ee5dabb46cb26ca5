/*
 * Callback receiving a student id, a list position and an action-type code.
 */
package com.sysaren.mentoringProgramsReports.listeners;

public interface OnDeleteStudentListener {
    void onStudentListener(String id, int position, int typeOfAction);
}
