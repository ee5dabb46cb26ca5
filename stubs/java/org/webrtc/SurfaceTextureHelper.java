// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves as a JVM build:
// the texture a camera draws into.
package org.webrtc;

public class SurfaceTextureHelper {
    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) { return new SurfaceTextureHelper(); }
    public void dispose() {}
}
