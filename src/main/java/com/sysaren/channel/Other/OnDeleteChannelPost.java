/*
 * Callback for deleting a channel post by its post id.
 */
package com.sysaren.channel.Other;

public interface OnDeleteChannelPost {

    void DeleteChannelPost(String postId);

}
