// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves as a JVM build:
// takes a capturer's frames and hands them to the tracks made from it.
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSource {
    final List<VideoTrack> tracks = new CopyOnWriteArrayList<>();

    private final CapturerObserver observer = new CapturerObserver() {
        @Override public void onCapturerStarted(boolean success) {}
        @Override public void onCapturerStopped() {}
        @Override public void onFrameCaptured(VideoFrame frame) {
            for (VideoTrack track : tracks) track.deliver(frame);
        }
    };

    public CapturerObserver getCapturerObserver() { return observer; }
    public void adaptOutputFormat(int width, int height, int fps) {}
    public void dispose() { tracks.clear(); }
}
