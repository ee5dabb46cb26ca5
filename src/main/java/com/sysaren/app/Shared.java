package com.sysaren.app;

import android.app.Activity;
import android.content.Intent;

public class Shared {

    /**
     * Opens the system share sheet with the given text; the title heads the chooser and is the
     * subject of the shared message.
     */
    public static void getShareText(Activity activity, String title, String text) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(sendIntent, title));
    }
}
