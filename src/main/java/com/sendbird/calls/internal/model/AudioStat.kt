/*
 * Collects one snapshot of WebRTC audio statistics and turns cumulative counters into per-interval
 * deltas by subtracting the previous snapshot passed in. Snapshots can later be folded together:
 * append adds totals, merge keeps the larger totals, and both add the interval deltas. Both also
 * average jitter and rtt, weighted by their sample counts. Loss rate and MOS are derived on demand
 * from the current fields and written out by toJson.
 */
package com.sendbird.calls.internal.model

import com.sendbird.calls.internal.util.addNullable
import com.sendbird.calls.internal.util.safeDivide
import com.sendbird.calls.internal.util.safeMax
import com.sendbird.calls.internal.util.safeMinus
import com.sendbird.calls.internal.util.safePlus
import com.sendbird.calls.internal.util.safeTimes
import com.sendbird.calls.shadow.com.google.gson.JsonObject
import java.math.BigInteger
import org.webrtc.RTCStats

internal class AudioStat(stats: Map<String, RTCStats>, previousAudioStat: AudioStat?) {

    var codec: String? = null
    var jitter: Int? = null
    /**
     * Number of samples behind jitter: 1 or 0 after init, then summed by update so later averages
     * stay weighted.
     */
    var jitterCount: Int = 0
    var totalPacketsLost: Int? = null
    var packetsLost: Int? = null
    var totalPacketsReceived: Long? = null
    var packetsReceived: Long? = null
    var totalPacketsSent: Long? = null
    var retransmittedPacketsSent: BigInteger? = null
    var rtt: Int? = null
    var rttCount: Int = 0

    init {
        codec = stats.getCodec(false)
        // Jitter arrives as a Double and is scaled by 1000 and truncated, e.g. 0.0125 becomes 12.
        jitter = (getMember(stats, "RTCInboundRTPAudioStream", "jitter") as Double?)?.let { (it * 1000).toInt() }
        jitterCount = if (jitter != null) 1 else 0
        totalPacketsLost = getMember(stats, "RTCInboundRTPAudioStream", "packetsLost") as Int?
        packetsLost = totalPacketsLost?.let { safeMinus(it, previousAudioStat?.totalPacketsLost) }
        totalPacketsReceived = getMember(stats, "RTCInboundRTPAudioStream", "packetsReceived") as Long?
        packetsReceived = totalPacketsReceived?.let { safeMinus(it, previousAudioStat?.totalPacketsReceived) }
        totalPacketsSent = getMember(stats, "RTCOutboundRTPAudioStream", "packetsSent") as Long?
        retransmittedPacketsSent = getMember(stats, "RTCOutboundRTPAudioStream", "retransmittedPacketsSent") as BigInteger?
        rtt = (getMember(stats, "RTCRemoteInboundRtpAudioStream", "roundTripTime") as Double?)?.let { (it * 1000).toInt() }
        rttCount = if (rtt != null) 1 else 0
    }

    fun getPacketsLostRate(): Double? {
        val packetsLost = packetsLost ?: return null
        val packetsReceived = packetsReceived ?: return null
        // Gives loss as a percent of all packets in the interval, e.g. 5 lost and 95 received
        // gives 5.0. When both are zero, the 0/0 NaN is reported as 0.0.
        return (packetsLost.toDouble() / (packetsLost + packetsReceived) * 100).let { if (it.isNaN()) 0.0 else it }
    }

    fun getMos(): Double? {
        val jitter = jitter ?: return null
        val rtt = rtt ?: return null
        val packetsLostRate = getPacketsLostRate() ?: return null
        // Jitter, rtt and loss rate must all be present. Half the round-trip time is passed to the
        // scoring overload.
        return getMos(jitter, rtt / 2, packetsLostRate)
    }

    internal fun toJson(): JsonObject = JsonObject().also {
        it.addNullable("codec", codec)
        it.addNullable("jitter", jitter)
        it.addNullable("total_packets_lost", totalPacketsLost)
        it.addNullable("packets_lost", packetsLost)
        it.addNullable("total_packets_received", totalPacketsReceived)
        it.addNullable("packets_received", packetsReceived)
        it.addNullable("total_packets_sent", totalPacketsSent)
        it.addNullable("retransmitted_packets_sent", retransmittedPacketsSent)
        it.addNullable("rtt", rtt)
        it.addNullable("packets_lost_rate", getPacketsLostRate())
        it.addNullable("mos", getMos())
    }

    internal fun append(other: AudioStat) = update(false, other)

    internal fun merge(other: AudioStat) = update(true, other)

    /**
     * Totals either add (append) or take the maximum (merge). The interval deltas packetsLost and
     * packetsReceived add in both modes.
     */
    private fun update(isMerge: Boolean, other: AudioStat) {
        codec = other.codec ?: codec
        totalPacketsLost =
            if (isMerge) totalPacketsLost.safeMax(other.totalPacketsLost) else totalPacketsLost.safePlus(
                other.totalPacketsLost
            )
        totalPacketsReceived =
            if (isMerge) totalPacketsReceived.safeMax(other.totalPacketsReceived) else totalPacketsReceived.safePlus(
                other.totalPacketsReceived
            )
        totalPacketsSent =
            if (isMerge) totalPacketsSent.safeMax(other.totalPacketsSent) else totalPacketsSent.safePlus(other.totalPacketsSent)
        retransmittedPacketsSent =
            if (isMerge) retransmittedPacketsSent.safeMax(other.retransmittedPacketsSent) else retransmittedPacketsSent.safePlus(
                other.retransmittedPacketsSent
            )
        packetsLost = packetsLost.safePlus(other.packetsLost)
        packetsReceived = packetsReceived.safePlus(other.packetsReceived)
        // Weighted averages over the number of samples on each side
        jitter = jitter.safeTimes(jitterCount).safePlus(other.jitter.safeTimes(other.jitterCount))
            .safeDivide(jitterCount + other.jitterCount)
        // Counts are updated only after the averages above, because those averages read the old
        // counts. For example, jitter 10 with count 1 and other jitter 20 with count 3 gives 70
        // over 4.
        jitterCount += other.jitterCount
        rtt = rtt.safeTimes(rttCount).safePlus(other.rtt.safeTimes(other.rttCount))
            .safeDivide(rttCount + other.rttCount)
        rttCount += other.rttCount
    }
}
