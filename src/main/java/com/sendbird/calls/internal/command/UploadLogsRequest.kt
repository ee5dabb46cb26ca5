/*
 * Uploads collected debug logs in one POST. The body carries a format version, the overflow flag
 * passed to the constructor, and a logs array with one object per LogCollector entry holding its
 * timestamp, level and message.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod
import com.sendbird.calls.internal.util.LogCollector
import com.sendbird.calls.shadow.com.google.gson.JsonArray
import com.sendbird.calls.shadow.com.google.gson.JsonObject

internal class UploadLogsRequest(
    private val logs: List<LogCollector.Log>,
    private val isOverflowLogs: Boolean
) : ApiRequest {
    private val version: Int = 1
    override val url: RequestUrl = "/v1/sdk/debug_logs"
    override val method: HttpRequestMethod = HttpRequestMethod.POST
    override val isSessionTokenRequired: Boolean = true

    override fun getPayload(): RequestPayload {
        val obj = JsonObject()
        obj.addProperty("version", version)
        obj.addProperty("is_overflow_logs", isOverflowLogs)

        // An empty list leaves out the logs key, so the body then holds only version and
        // is_overflow_logs.
        if(logs.isNotEmpty()) {
            val logsJsonArray = JsonArray()
            for(log in logs) {
                val logObj = JsonObject()
                logObj.addProperty("log_dt", log.timestamp)
                // The level is sent in its string form.
                logObj.addProperty("log_level", log.logLevel.toString())
                logObj.addProperty("log_message", log.message)
                logsJsonArray.add(logObj)
            }
            obj.add("logs", logsJsonArray)
        }

        return CommandFactory.gson.toJson(obj)
    }
}
