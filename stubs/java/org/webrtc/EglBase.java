// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves as a JVM build:
// an EGL context (a renderer: nothing is drawn on the JVM).
package org.webrtc;

public class EglBase {
    public interface Context {}

    public static final int[] CONFIG_PLAIN = {};
    public static final int[] CONFIG_RECORDABLE = {};

    private final Context context = new Context() {};
    private Object surface;

    public static EglBase create() { return new EglBase(); }
    public static EglBase create(Context sharedContext, int[] configAttributes) { return new EglBase(); }

    public Context getEglBaseContext() { return context; }
    public void createSurface(Object surface) { this.surface = surface; }
    public boolean hasSurface() { return surface != null; }
    public void makeCurrent() {}
    public void swapBuffers() {}
    public void release() { surface = null; }
}
