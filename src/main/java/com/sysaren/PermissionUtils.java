/*
 * Checks whether the microphone and camera permissions are granted, and shows a dialog that sends
 * the user to this app's settings page when a permission is off.
 */
package com.sysaren;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    /**
     * Only reads the current grant and never requests the permission, so a caller that finds it
     * off must ask for it or use showAlertForAppInfoScreen.
     */
    public static boolean isAudioAccessed(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isCameraAccessed(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Tells the user that the named permission ("Gallery", "Camera", "Audio") is off and offers
     * to open this app's page in the system settings, where it can be turned on.
     */
    public static void showAlertForAppInfoScreen(Context context, String permission) {
        new AlertDialog.Builder(context)
                .setTitle("دسترسی " + permission)
                .setMessage("دسترسی " + permission + " داده نشده است. برای ادامه آن را در تنظیمات برنامه فعال کنید.")
                .setPositiveButton("تنظیمات", (dialog, which) -> {
                    dialog.dismiss();
                    // The package URI opens the settings screen on this app's own details page
                    // rather than on the general list of apps.
                    context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null)));
                })
                .setNegativeButton("انصراف", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
