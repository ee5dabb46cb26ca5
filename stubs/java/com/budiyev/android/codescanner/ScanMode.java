// Stand-in for code-scanner (com.budiyev.android.codescanner), which no registry serves.
package com.budiyev.android.codescanner;

/** SINGLE stops the preview after the first decoded code. */
public enum ScanMode {
    SINGLE
}
