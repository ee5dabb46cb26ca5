// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves as a JVM build:
// one picture with its size and time, reference counted.
package org.webrtc;

import java.util.concurrent.atomic.AtomicInteger;

public class VideoFrame {
    private final int width;
    private final int height;
    private final int rotation;
    private final long timestampNs;
    private final AtomicInteger refCount = new AtomicInteger(1);

    public VideoFrame(int width, int height, int rotation, long timestampNs) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public int getRotatedWidth() { return rotation % 180 == 0 ? width : height; }
    public int getRotatedHeight() { return rotation % 180 == 0 ? height : width; }
    public int getRotation() { return rotation; }
    public long getTimestampNs() { return timestampNs; }
    public void retain() { refCount.incrementAndGet(); }
    public void release() { refCount.decrementAndGet(); }
}
