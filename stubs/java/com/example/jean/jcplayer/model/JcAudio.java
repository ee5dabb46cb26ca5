// Stand-in for JcPlayer (com.example.jean.jcplayer), which no registry serves: one track of a
// playlist, a title and the URL it streams from.
package com.example.jean.jcplayer.model;

public class JcAudio {

    private final String title;
    private final String path;

    private JcAudio(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public static JcAudio createFromURL(String title, String url) {
        return new JcAudio(title, url);
    }

    /** The URL doubles as the title. */
    public static JcAudio createFromURL(String url) {
        return new JcAudio(url, url);
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
