package com.sysaren.explorer.instances;

/**
 * One file attached to a course session. name is the title shown in the list, url the address the
 * file opens from, and filename the stored name that the delete request sends.
 */
public class FileItem {
    String id;
    String name;
    String url;
    String filename;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
