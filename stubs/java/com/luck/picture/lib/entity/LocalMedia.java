// Stand-in for PictureSelector / InsGallery (com.luck.picture.lib), which no registry serves in
// the form the app uses.
package com.luck.picture.lib.entity;

/**
 * One picked or shown media file. path is what views load (a content: Uri or a URL), realPath
 * the file on the device, coverPath a video's cover image; the uploaded names are the server's
 * names for the file and for the cover once they are uploaded.
 */
public class LocalMedia {

    private String path;
    private String realPath;
    private String coverPath;
    private String mimeType;
    private long size;
    private String uploadedFileName;
    private String uploadedCoverFileName;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getUploadedFileName() {
        return uploadedFileName;
    }

    public void setUploadedFileName(String uploadedFileName) {
        this.uploadedFileName = uploadedFileName;
    }

    public String getUploadedCoverFileName() {
        return uploadedCoverFileName;
    }

    public void setUploadedCoverFileName(String uploadedCoverFileName) {
        this.uploadedCoverFileName = uploadedCoverFileName;
    }
}
