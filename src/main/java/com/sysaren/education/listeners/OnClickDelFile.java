/*
 * Callback that receives the FileItem a user chose to delete.
 */
package com.sysaren.education.listeners;

import com.sysaren.explorer.instances.FileItem;

public interface OnClickDelFile {
    void getClick(FileItem fileItem);
}
