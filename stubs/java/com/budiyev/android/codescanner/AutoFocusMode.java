// Stand-in for code-scanner (com.budiyev.android.codescanner), which no registry serves.
package com.budiyev.android.codescanner;

/** How the camera focuses; SAFE is its plain auto focus. */
public enum AutoFocusMode {
    SAFE
}
