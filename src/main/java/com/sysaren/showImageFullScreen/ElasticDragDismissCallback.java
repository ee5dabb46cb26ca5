package com.sysaren.showImageFullScreen;

/**
 * Both methods are empty, so a subclass overrides only the events it needs.
 */
public abstract class ElasticDragDismissCallback {
    /**
     * Called for each drag event.
     */
    public void onDrag(float elasticOffset, float elasticOffsetPixels, float rawOffset,
                       float rawOffsetPixels) {
    }

    /**
     * Called when the drag dismisses the view.
     */
    public void onDragDismissed() {
    }
}
