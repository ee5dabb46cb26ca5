/*
 * Buffers SDK log entries in memory and uploads them on demand. The constructor registers with
 * Logger so logs reach addLog, which keeps at most maxLogCount entries. flush uploads the entries
 * at or below a level, then empties the buffer and resets the overflow flag.
 */
package com.sendbird.calls.internal.util

import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.UploadLogsRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue

internal class LogCollector(
    private val commandSender: CommandSender
) {
    class Log(
        val timestamp: Long, // local user's time
        val logLevel: Logger.LogLevel,
        var message: String,
    ) {
        override fun toString(): String {
            return "[" + SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(Date(timestamp)) + "]" + "[$logLevel]" + message
        }
    }

    internal val logs = ConcurrentLinkedQueue<Log>()
    /**
     * With the default 500, adding a 501st entry first removes the oldest, so the queue stays at
     * 500.
     */
    internal var maxLogCount: Int = 500
    /**
     * Set once any entry is dropped, sent with the next upload, then reset by flush.
     */
    internal var isOverflowLogs = false

    init {
        Logger.setLogCollector(this)
    }

    @Synchronized
    internal fun addLog(logLevel: Logger.LogLevel, message: String) {
        val now = System.currentTimeMillis()
        Log(now, logLevel, message).also {
            // Drop the oldest log once the limit is reached
            if (logs.size >= maxLogCount) {
                isOverflowLogs = true
                logs.remove()
            }

            logs.add(it)
        }
    }

    @Synchronized
    internal fun flush(logLevel: Logger.LogLevel): List<Log> {
        // Keeps entries whose level ordinal is at or below the requested one, and rewrites each
        // kept message in place through maskPrivateData.
        val logsToSend = logs.filter { it.logLevel.ordinal <= logLevel.ordinal }
            .onEach { it.message = maskPrivateData(it.message) }

        if (logsToSend.isNotEmpty()) {
            val uploadLogsRequest = UploadLogsRequest(logsToSend, isOverflowLogs)
            commandSender.send(uploadLogsRequest) { response, e ->
                if (e != null) {
                    Logger.e("[LogCollector] flush($logLevel) => send(uploadLogsRequest) => e: ${e.message}")
                    return@send
                }
            }
        }

        // Clears every entry, including those the level filter left out, so those are never
        // uploaded.
        logs.clear()

        isOverflowLogs = false

        return logsToSend
    }
}
