/*
 * Callback reporting that the entity with the given ID was liked.
 */
package com.sysaren.explorer.interfaces;

public interface LikePostListener {
    void onLike(String entityID);
}
