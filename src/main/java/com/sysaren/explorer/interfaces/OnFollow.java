/*
 * Callback reporting a follow action on the mentor with the given ID.
 */
package com.sysaren.explorer.interfaces;

public interface OnFollow {
    void onFollow(String mentorId);
}
