// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves as a JVM build:
// draws frames on the current EGL surface (a renderer: nothing is drawn on the JVM).
package org.webrtc;

public class GlRectDrawer {
    public void release() {}
}
