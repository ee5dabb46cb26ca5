// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves as a JVM build:
// a view that shows the frames it gets (a renderer: it counts them and keeps the last size).
package org.webrtc;

import android.content.Context;
import android.view.View;

public class SurfaceViewRenderer extends View implements VideoSink {
    private volatile int frameCount;
    private boolean mirror;

    public SurfaceViewRenderer(Context context) { super(context); }

    @Override
    public void onFrame(VideoFrame frame) { frameCount++; }

    public int getFrameCount() { return frameCount; }
    public void setMirror(boolean mirror) { this.mirror = mirror; }
    public boolean isMirror() { return mirror; }
    public void release() { frameCount = 0; }
}
