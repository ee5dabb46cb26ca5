/*
 * Callbacks to open a course session or delete one by position.
 */
package com.sysaren.education.listeners;

public interface ClickOnSessionOfCourse {
    
	void onSessionListener(String id);

	void onDeleteSessionListener(String id,int posit);

}
