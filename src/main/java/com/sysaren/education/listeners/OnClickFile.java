/*
 * Callback receiving a clicked file's list position and its URL.
 */
package com.sysaren.education.listeners;

public interface OnClickFile {
    void onClick(int position,String url);
}
