/*
 * Holds one list row: an int image value, a title and a parent flag, set by the constructor.
 */
package com.sysaren.pages;

public class MainRvModel {
    public int img;
    public String title = "";
    public boolean isParent = false;



    public MainRvModel(int img, String title, boolean isParent) {

        this.img = img;
        this.title = title;
        this.isParent = isParent;


    }
}
