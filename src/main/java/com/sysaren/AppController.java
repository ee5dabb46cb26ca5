/*
 * Sets up app-wide services when the process starts and offers static helpers the screens share.
 * onCreate has to run before the static fields are used. It stores the application context, opens
 * the private preferences and one shared editor, and creates Gson. It also initializes the
 * networking library and installs a crash screen that restarts at the splash screen. Last, it
 * saves the push token once it arrives and builds the Socket.IO client. The helpers check
 * connectivity, show a retry dialog and snackbars, format prices and delete stored files.
 */
package com.sysaren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.androidnetworking.AndroidNetworking;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.sysaren.alarm.converter.AlarmBaseClass;
import com.sysaren.databinding.DialogCheckInternetBinding;
import com.sysaren.pages.SplashActivity;

import java.io.File;
import java.net.URISyntaxException;
import java.text.DecimalFormat;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The application: global preferences, the chat socket and the small UI helpers every screen uses.
 */
public class AppController extends Application {

    /**
     * These are shared by every screen and stay null until onCreate has run.
     */
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public static Context gContext;
    public static Gson gson;

    // Views of the current page, set by the screen that shows them.
    public static TextView page_name;
    public static ImageView page_logo;
    public static TextView page_info;
    public static View page_back;
    public static CardView kit;
    public static DialogPlus menuDialog;

    // Chat reply state and the question list's reload flag.
    public static String type = "text";
    public static String message_id = "";
    public static boolean onRefresh = false;

    /**
     * It is set in onCreate, so getInstance() returns null before the application has been
     * created.
     */
    private static AppController instance;
    private Socket mSocket;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        gContext = getApplicationContext();
        preferences = getSharedPreferences("sysaren", MODE_PRIVATE);
        editor = preferences.edit();
        gson = new Gson();
        AndroidNetworking.initialize(gContext);
        CaocConfig.Builder.create()
                .errorActivity(ErrorActivity.class)
                .restartActivity(SplashActivity.class)
                .trackActivities(true)
                .apply();
        // Installed after the config is applied, so a crash shows ErrorActivity and its restart
        // goes to SplashActivity.
        CustomActivityOnCrash.install(this);
        // the push token, which the dashboard sends to the account as its notificationKey
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> editor.putString("fcmToken", token).apply());
        try {
            // IO.socket only builds the client; nothing in this class connects it.
            mSocket = IO.socket("https://api.app-host.example");
        } catch (URISyntaxException e) {
            // The checked exception is rethrown unchecked, so a bad address stops the app from
            // starting.
            throw new RuntimeException(e);
        }
    }

    public static AppController getInstance() {
        return instance;
    }

    public Socket getSocket() {
        return mSocket;
    }

    public static boolean isOnline() {
        // Only the active network counts, so the result is false when there is none or it is not
        // yet connected.
        ConnectivityManager cm = (ConnectivityManager) gContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * Tells the user there is no connection; "check" starts the screen again once it is back,
     * "settings" opens the system's network settings.
     */
    public static void CheckNetwork(Activity activity) {
        DialogCheckInternetBinding binding = DialogCheckInternetBinding.inflate(activity.getLayoutInflater());
        // The dialog isn't cancelable, so back or an outside tap won't close it; only a successful
        // check dismisses it.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).setCancelable(false).create();
        // Each tap rechecks connectivity. When online, the dialog closes and the activity is
        // recreated to reload; otherwise a snackbar shows on the dialog's own view.
        binding.checkNet.setOnClickListener(v -> {
            if (isOnline()) {
                dialog.dismiss();
                activity.recreate();
            } else
                showSnack(activity, binding.getRoot(), "اتصال به اینترنت برقرار نیست");
        });
        // Opening settings leaves the dialog up, so on returning the user still confirms through
        // the check button.
        binding.openSettings.setOnClickListener(v -> activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS)));
        dialog.show();
    }

    public static void showSnack(Context context, View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public static void hideKeyboardFrom(Context context, View view) {
        AlarmBaseClass.hideKeyboardFrom(context, view);
    }

    /** A price with thousands separators, e.g. 1500000 -> "1,500,000". */
    public static String decimalChanger(int value) {
        // Negative values keep their sign, e.g. -1500 gives "-1,500".
        return new DecimalFormat("#,###").format(value);
    }

    /** Deletes the app's stored files (logout); the preferences are cleared by the caller. */
    public void clearApplicationData() {
        File appDir = new File(getApplicationInfo().dataDir);
        String[] children = appDir.list();
        // list() returns null when the directory can't be read, and then nothing is deleted.
        if (children == null)
            return;
        // "lib" and "shared_prefs" are skipped, so the native libraries and the preferences files
        // survive, and every other entry is deleted recursively.
        for (String child : children)
            if (!child.equals("lib") && !child.equals("shared_prefs"))
                deleteDir(new File(appDir, child));
    }

    private static boolean deleteDir(File dir) {
        // Children go first because File.delete() only removes an empty directory. For a plain
        // file, list() returns null and only the file itself is deleted.
        String[] children = dir.list();
        if (children != null)
            for (String child : children)
                deleteDir(new File(dir, child));
        return dir.delete();
    }
}
