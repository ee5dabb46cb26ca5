/*
 * Callbacks a course list uses to fetch more items and open courses.
 */
package com.sysaren.education.listeners;

public interface ClickOnCourseListener {

    void onLoadMore(int offset);

    void onCourse(String courseId);
}
