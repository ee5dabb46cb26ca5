/*
 * Extension helpers that pull values out of a WebRTC stats report keyed by stats id. They match
 * ids by prefix, follow id references from one entry to another, and fall back to null, 0.0 or
 * empty values when nothing matches. Device helpers read the carrier name and the Wi-Fi level.
 * getMos turns jitter, round-trip time and loss into a call-quality score.
 */
package com.sendbird.calls.internal.model

import android.content.Context
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import org.webrtc.RTCStats

/**
 * Id prefixes compared with startsWith against the stats map keys.
 */
private const val RECEIVER_VIDEO = "RTCMediaStreamTrack_receiver"
private const val SENDER_VIDEO = "RTCMediaStreamTrack_sender"
private const val INBOUND_AUDIO = "RTCInboundRTPAudioStream"
private const val INBOUND_VIDEO = "RTCInboundRTPVideoStream"
private const val OUTBOUND_AUDIO = "RTCOutboundRTPAudioStream"
private const val OUTBOUND_VIDEO = "RTCOutboundRTPVideoStream"
private const val VIDEO_SOURCE = "RTCVideoSource"
private const val REMOTE_INBOUND_AUDIO = "RTCRemoteInboundRtpAudioStream"
private const val REMOTE_INBOUND_VIDEO = "RTCRemoteInboundRtpVideoStream"

internal val Map<String, RTCStats>.timestamp: Double
    get() {
        // Takes the first matching key in the map's iteration order; with no remote-inbound entry
        // the result is 0.0.
        val key = keys.firstOrNull { it.startsWith("RTCRemoteInbound") }
        return key?.let { get(it)?.timestampUs } ?: 0.0
    }

internal val Map<String, RTCStats>.transportInfo: TransportInfo?
    get() {
        // Walks transport entries that name a selected pair and resolves that pair's
        // localCandidateId to the local candidate entry. It returns the fields of the first
        // transport that resolves. The return inside forEach leaves the whole getter, so the
        // trailing let returning null runs only when none resolve.
        return filter { it.key.startsWith("RTCTransport") && it.value.members.containsKey("selectedCandidatePairId") }
            .values.forEach { rtcStats ->
                (rtcStats.members["selectedCandidatePairId"] as? String)?.let {
                    get(it)
                }?.members?.let {
                    (it["localCandidateId"] as? String)?.let { get(it) }
                }?.let {
                    val networkType = it.members["networkType"] as? String
                    val ip = it.members["ip"] as? String
                    // A port not stored as Int becomes null.
                    val port = it.members["port"] as? Int
                    val protocol = it.members["protocol"] as? String
                    val relayProtocol = it.members["relayProtocol"] as? String
                    val candidateType = it.members["candidateType"] as? String
                    return TransportInfo(networkType, ip, port, protocol, relayProtocol, candidateType)
                }
            }.let { return null }
    }

internal fun Context.getNetworkOperator(): String {
    return (getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName ?: ""
}

internal fun Context.getWifiLevel(): Int {
    val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    val wifiInfo = wifiManager.connectionInfo
    // Maps the current RSSI onto five levels, giving 0 to 4.
    return WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)
}

internal fun Map<String, RTCStats>.getCodec(isVideoCall: Boolean): String? {
    // Chains the inbound stream, its codecId entry and that entry's mimeType; any missing link
    // yields null.
    return entries.firstOrNull { entry ->
        if (isVideoCall) entry.key.startsWith(INBOUND_VIDEO) else entry.key.startsWith(INBOUND_AUDIO)
    }?.let { it.value.members?.get("codecId") as? String }
        ?.let { get(it) }?.members?.get("mimeType") as? String
}

internal fun <T> Map<String, RTCStats>.getMember(key: String?, memberId: String?, kind: String? = null): T? = try {
    // A null key or memberId throws at the !! and is caught below, giving null.
    val member = entries.firstOrNull { entry ->
        entry.key.startsWith(key!!) && if (kind != null) entry.value.members?.get("kind") == kind else true
    }?.value?.members?.get(memberId!!)
    member as? T
} catch (e: Exception) {
    e.printStackTrace()
    null
}

// Estimates the mean opinion score from jitter, latency and packet loss.
@Suppress("MagicNumber")
internal fun getMos(jitter: Int, roundTripTime: Int, lossRate: Double): Double {
    if (jitter < 0 || roundTripTime < 0 || lossRate.isNaN()) return 0.0
    val r: Double
    // Example: jitter 10, RTT 100 and loss 0 give latency 130, r = 89.95 and a score of about
    // 4.34; each unit of loss lowers factor by 2.5.
    val latency = roundTripTime + (2 * jitter) + 10.0
    r = if (latency < 160) {
        93.2 - latency / 40.0
    } else {
        93.2 - (latency - 120.0) / 10.0
    }

    val factor = r - (2.5 * lossRate)
    return when {
        factor < 0 -> 1.0
        factor >= 100 -> 4.5
        else -> 1 + 0.035 * factor + 0.000007 * factor * (factor - 60) * (100 - factor)
    }
}
