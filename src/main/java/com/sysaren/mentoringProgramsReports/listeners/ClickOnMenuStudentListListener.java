/*
 * Callback for a student-list menu action, given a position and a source string.
 */
package com.sysaren.mentoringProgramsReports.listeners;

public interface ClickOnMenuStudentListListener {
    void onMenuStudentList(int position, String from);
}
