// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves as a JVM build:
// the device's two cameras, "front" and "back"; each capturer makes blank frames at the asked size and rate.
package org.webrtc;

import android.content.Context;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Lists two fixed cameras and makes capturers whose daemon timer hands blank frames of the asked
 * size to the observer at the asked rate. Unlike WebRTC, no real camera is opened.
 */
public class Camera1Enumerator implements CameraEnumerator {
    static final String FRONT = "front";
    static final String BACK = "back";

    public Camera1Enumerator() {}
    /**
     * The texture flag is ignored here, while WebRTC uses it to choose between texture and
     * byte-buffer frames.
     */
    public Camera1Enumerator(boolean captureToTexture) {}

    @Override public String[] getDeviceNames() { return new String[] {FRONT, BACK}; }
    @Override public boolean isFrontFacing(String deviceName) { return FRONT.equals(deviceName); }
    @Override public boolean isBackFacing(String deviceName) { return BACK.equals(deviceName); }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new Capturer(deviceName, eventsHandler);
    }

    static class Capturer implements CameraVideoCapturer {
        private String cameraName;
        private final CameraEventsHandler events;
        private CapturerObserver observer;
        private Timer timer;

        Capturer(String cameraName, CameraEventsHandler events) {
            this.cameraName = cameraName;
            this.events = events;
        }

        @Override public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer) { this.observer = observer; }

        @Override
        public synchronized void startCapture(int width, int height, int framerate) {
            if (events != null) events.onCameraOpening(cameraName);
            if (observer != null) observer.onCapturerStarted(true);
            timer = new Timer("camera-" + cameraName, true);
            long period = 1000L / Math.max(1, framerate);
            timer.scheduleAtFixedRate(new TimerTask() {
                boolean first = true;
                @Override public void run() {
                    if (first && events != null) events.onFirstFrameAvailable();
                    first = false;
                    if (observer != null) observer.onFrameCaptured(new VideoFrame(width, height, 0, System.nanoTime()));
                }
            }, 0, period);
        }

        @Override
        public synchronized void stopCapture() {
            if (timer != null) timer.cancel();
            timer = null;
            if (observer != null) observer.onCapturerStopped();
            if (events != null) events.onCameraClosed();
        }

        @Override public void changeCaptureFormat(int width, int height, int framerate) {
            stopCapture();
            startCapture(width, height, framerate);
        }

        @Override public void dispose() { stopCapture(); }
        @Override public boolean isScreencast() { return false; }

        @Override
        public void switchCamera(CameraSwitchHandler handler, String cameraName) {
            if (!FRONT.equals(cameraName) && !BACK.equals(cameraName)) {
                if (handler != null) handler.onCameraSwitchError("No such camera: " + cameraName);
                return;
            }
            this.cameraName = cameraName;
            if (handler != null) handler.onCameraSwitchDone(FRONT.equals(cameraName));
        }
    }
}
