/*
 * Callback reporting that the entity with the given ID was saved.
 */
package com.sysaren.explorer.interfaces;

public interface SavePostListener {
    void onSave(String entityID);
}
