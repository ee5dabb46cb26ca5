// Stand-in for code-scanner (com.budiyev.android.codescanner), which no registry serves.
package com.budiyev.android.codescanner;

/** Called on the scanner's thread when the camera cannot be used. */
public interface ErrorCallback {
    void onError(Exception error);
}
