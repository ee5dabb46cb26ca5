/*
 * Callback receiving any item object together with a boolean liked flag.
 */
package com.sysaren.savedItems;

public interface OnLikeDisLikeClickListener {
    void getOnLikeDisLikeClickListener(Object item,boolean isLiked);
}
