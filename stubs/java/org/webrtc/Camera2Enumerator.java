// Stand-in for the WebRTC Android library (org.webrtc), which no registry serves as a JVM build:
// the same two cameras as Camera1Enumerator, through the camera2 path.
package org.webrtc;

import android.content.Context;

public class Camera2Enumerator extends Camera1Enumerator {
    public Camera2Enumerator(Context context) {}

    public static boolean isSupported(Context context) { return true; }
}
