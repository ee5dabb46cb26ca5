/*
 * Gathers per-call metadata from a WebRTC stats map and call details for reporting. It reads
 * timestamps, the selected transport, the app id, the carrier name and the Wi-Fi level when the
 * object is constructed. toJson then turns these fixed fields into a Gson object with snake_case
 * keys.
 */
package com.sendbird.calls.internal.model

import android.content.Context
import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.util.addNullable
import com.sendbird.calls.shadow.com.google.gson.JsonObject
import org.webrtc.RTCStats

internal class CommonStat(
    context: Context,
    stats: Map<String, RTCStats>,
    callId: String?,
    isVideoCall: Boolean?,
    callerId: String?,
    calleeId: String?,
    role: DirectCallUserRole?,
) {
    val webrtcTimestamp = stats.timestamp
    /**
     * Captured once when the object is built, so it records construction time, not serialization
     * time.
     */
    val deviceTimestamp = System.currentTimeMillis()
    val transportInfo = stats.transportInfo
    /**
     * Empty string when the stats hold no resolvable selected candidate pair.
     */
    val networkType = transportInfo?.networkType ?: ""
    val appId = SendBirdCall.applicationId
    val callId = callId
    val role = role
    val isVideoCall = isVideoCall
    val callerId = callerId
    val calleeId = calleeId
    val networkOperatorName = context.getNetworkOperator()
    val wifiSignalLevel = context.getWifiLevel()

    internal fun toJson(): JsonObject {
        return JsonObject().apply {
            addNullable("webrtc_timestamp", webrtcTimestamp)
            addNullable("device_timestamp", deviceTimestamp)
            addNullable("transport_info", transportInfo?.toJson())
            addNullable("network_type", networkType)
            addNullable("app_id", appId)
            addNullable("call_id", callId)
            // The role enum is sent by its toString name.
            addNullable("role", role?.toString())
            addNullable("is_video_call", isVideoCall)
            addNullable("caller_id", callerId)
            addNullable("callee_id", calleeId)
            addNullable("network_operator_name", networkOperatorName)
            addNullable("wifi_signal_level", wifiSignalLevel)
        }
    }
}
