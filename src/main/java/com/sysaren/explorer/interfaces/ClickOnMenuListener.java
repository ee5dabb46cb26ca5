/*
 * Callback for a menu action on an entity, with its mentor, list position, type and avatar.
 */
package com.sysaren.explorer.interfaces;

public interface ClickOnMenuListener {
    void onMenuListener(String entityID, String mentorId, int position, int type,String Avatar);
}
