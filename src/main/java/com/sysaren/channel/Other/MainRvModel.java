package com.sysaren.channel.Other;

/**
 * One entry of the file-type strip in ChannelActivity: its id (1 picture, 2 audio, 3 video,
 * 4 document), its caption and its drawable.
 */
public class MainRvModel {
    public int id;
    public String title = "";
    public int img;

    public MainRvModel(int id, String title, int img) {
        this.id = id;
        this.title = title;
        this.img = img;
    }
}
