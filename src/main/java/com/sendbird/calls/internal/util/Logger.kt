package com.sendbird.calls.internal.util

import android.util.Log

/**
 * The library's log: android.util.Log under one tag, filtered by level, each line also kept by the
 * LogCollector (when one is set) for a later upload.
 */
internal object Logger {
    private const val TAG = "SendBirdCalls"

    /**
     * Ordered from quiet to verbose: a line is written when its level's ordinal is at most the set one.
     */
    enum class LogLevel { NONE, ERROR, WARNING, INFO, DEBUG, VERBOSE }

    @Volatile
    private var level: LogLevel = LogLevel.INFO
    @Volatile
    private var logCollector: LogCollector? = null

    fun setLevel(level: LogLevel) {
        this.level = level
    }

    fun setLogCollector(logCollector: LogCollector) {
        this.logCollector = logCollector
    }

    fun v(message: String) = log(LogLevel.VERBOSE, message)
    fun d(message: String) = log(LogLevel.DEBUG, message)
    fun i(message: String) = log(LogLevel.INFO, message)
    fun w(message: String) = log(LogLevel.WARNING, message)
    fun e(message: String) = log(LogLevel.ERROR, message)

    private fun log(logLevel: LogLevel, message: String) {
        logCollector?.addLog(logLevel, message)
        if (logLevel.ordinal > level.ordinal) return
        when (logLevel) {
            LogLevel.ERROR -> Log.e(TAG, message)
            LogLevel.WARNING -> Log.w(TAG, message)
            LogLevel.INFO -> Log.i(TAG, message)
            LogLevel.DEBUG -> Log.d(TAG, message)
            else -> Log.v(TAG, message)
        }
    }
}
