/*
 * Callback for downloading a channel file by URL, folder, type and mentor.
 */
package com.sysaren.channel.Other;

public interface OnDownloadChannelFile {

    void DownloadChannelFile(String fileUrl, String folderName, String fileType, String mentorId);

}
