// Stand-in for the push service's token (Firebase Cloud Messaging, com.google.firebase:firebase-messaging),
// which needs Google Play services on the device. This install gets a token of its own, made on first use and
// kept in a preferences file of its own, so every later start hands out the same one. Nothing is ever pushed.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private final SharedPreferences store;

    private FirebaseMessaging(Context context) {
        store = context.getSharedPreferences("push-token-stand-in", Context.MODE_PRIVATE);
    }

    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(ActivityThread.currentApplication());
    }

    /** This install's token. */
    public Task<String> getToken() {
        String token = store.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            store.edit().putString("token", token).commit();
        }
        return Tasks.forResult(token);
    }
}
