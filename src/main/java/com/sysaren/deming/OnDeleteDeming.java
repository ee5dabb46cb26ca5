/*
 * Callback with one method, onDelete, taking an Id string.
 */
package com.sysaren.deming;

public interface OnDeleteDeming {
    void onDelete(String Id);
}
