// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves as a JVM build:
// hands a frame to a drawer (a renderer: counts the frames).
package org.webrtc;

import android.graphics.Matrix;

public class VideoFrameDrawer {
    private int drawnFrames;

    public void drawFrame(VideoFrame frame, GlRectDrawer drawer, Matrix additionalRenderMatrix,
                          int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        drawnFrames++;
    }

    public int getDrawnFrames() { return drawnFrames; }
    public void release() {}
}
