/*
 * Holds a static helper that writes debug messages to the Android log.
 */
package com.sysaren;

import android.util.Log;

public final class AppUtils {

    private AppUtils() {
    }

    public static void printLogConsole(String tag, String message) {
        Log.d(tag, message);
    }
}
