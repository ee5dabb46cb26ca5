/*
 * Callbacks from a comment list to its host: delete by id, and long click with the item's JSON.
 */
package com.sysaren.allComments;

import org.json.JSONObject;

public interface OnDeleteCommentListener {
    void OnDelete(String commentId);

    void OnLongClick(JSONObject item);
}
