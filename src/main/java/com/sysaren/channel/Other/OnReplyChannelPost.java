/*
 * Callback for replying to a channel post, with reply and channel ids.
 */
package com.sysaren.channel.Other;

public interface OnReplyChannelPost {

    void ReplyChannelPost(String postId, String replyText, String reply_id, String channelId);

}
