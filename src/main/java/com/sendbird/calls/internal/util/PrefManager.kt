/*
 * Process-wide singleton over a private SharedPreferences file that stores one set of message IDs.
 */
package com.sendbird.calls.internal.util

import android.content.Context
import android.content.SharedPreferences

internal class PrefManager private constructor(context: Context) {
    companion object {
        private const val PREF_NAME = "sendbird_call_sdk"

        private const val PREF_KEY_MESSAGE_IDS = "message_ids"

        @Volatile
        private var instance: PrefManager? = null

        @Synchronized
        fun getInstance(context: Context): PrefManager {
            // Double-checked creation: only the first caller's context builds the instance, and
            // later contexts are ignored.
            return instance ?: synchronized(this) {
                instance ?: PrefManager(context).also { instance = it }
            }
        }
    }

    private val pref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun setMessageIds(messageIds: Set<String>) {
        // apply() updates the in-memory value at once and writes to disk in the background.
        pref.edit().putStringSet(PREF_KEY_MESSAGE_IDS, messageIds).apply()
    }

    fun getMessageIds(): Set<String>? {
        // Returns null until a set has been stored.
        return pref.getStringSet(PREF_KEY_MESSAGE_IDS, null)
    }
}
