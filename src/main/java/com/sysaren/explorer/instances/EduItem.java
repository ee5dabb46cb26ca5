package com.sysaren.explorer.instances;

/**
 * One image post in the profile grid of a teacher or mentor. url is the post image shown in the
 * cell and id the post opened on a tap.
 */
public class EduItem {
    String id;
    String title;
    String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
