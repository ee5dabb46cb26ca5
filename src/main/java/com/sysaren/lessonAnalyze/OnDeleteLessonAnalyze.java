/*
 * Callback contract that hands a string id to whoever handles a delete.
 */
package com.sysaren.lessonAnalyze;

public interface OnDeleteLessonAnalyze {
    void onDelete(String id);
}
