/*
 * Callback taking a post id and a type string, such as "book".
 */
package com.sysaren.savedItems;

public interface OnBookmarkClickListener {
    void onBookListener(String postId,String type);
}
