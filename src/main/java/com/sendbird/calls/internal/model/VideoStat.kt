/*
 * Builds one snapshot of video call statistics from a map of WebRTC RTCStats, reading inbound and
 * outbound RTP stream, receiver and sender track, video source and remote-inbound members into
 * nullable fields. When a previous snapshot is given, the cumulative packet counters become
 * per-interval differences, and that snapshot is also the baseline for packetsLostRate. Snapshots
 * can then be combined in place: append adds counters, merge keeps the larger value, and both
 * average resolutions, source frame rate and rtt by their sample counts. toJson serializes
 * whatever the snapshot holds at that moment under snake_case keys.
 */
package com.sendbird.calls.internal.model

import com.sendbird.calls.internal.util.addNullable
import com.sendbird.calls.internal.util.safeDivide
import com.sendbird.calls.internal.util.safeMax
import com.sendbird.calls.internal.util.safeMinus
import com.sendbird.calls.internal.util.safePlus
import com.sendbird.calls.internal.util.safeTimes
import com.sendbird.calls.shadow.com.google.gson.JsonObject
import org.webrtc.RTCStats
import java.math.BigInteger

/**
 * previousVideoStat is kept for the object's whole life. init uses it once to compute
 * packetsReceived and packetsLost, but packetsLostRate reads it again on every access, so later
 * append or merge calls still subtract that same baseline.
 */
class VideoStat(
    stats: Map<String, RTCStats>,
    private val previousVideoStat: VideoStat?
) {
    var codec: String? = null
    var firCount: Long? = null
    var pliCount: Long? = null
    var nackCount: Long? = null
    var qpSum: BigInteger? = null
    var bytesReceived: BigInteger? = null
    /**
     * Cumulative value as reported by the stats source; packetsReceived below holds only the part
     * since previousVideoStat.
     */
    var totalPacketsReceived: Long? = null
    var packetsReceived: Long? = null
    var headerBytesReceived: BigInteger? = null
    /**
     * Int, unlike the Long received counters, so the delta and rate arithmetic mixes Int and Long.
     */
    var totalPacketsLost: Int? = null
    var packetsLost: Int? = null
    var framesDecoded: Long? = null
    var keyFramesDecoded: Long? = null
    var totalInterFrameDelay: Double? = null
    var totalSquaredInterFrameDelay: Double? = null
    var totalDecodeTime: Double? = null
    var receivedFrameWidth: Long? = null
    /**
     * Each *Count field is 1 when its value was present at construction and 0 otherwise, and it
     * grows through update; it is the weight used to average the matching value, so an absent
     * sample never pulls the average toward zero.
     */
    var receivedFrameWidthCount: Int = 0
    var receivedFrameHeight: Long? = null
    var receivedFrameHeightCount: Int = 0
    var framesReceived: Long? = null
    var framesDropped: Long? = null
    var freezeCount: Long? = null
    var pauseCount: Long? = null
    var jitterBufferDelay: Double? = null
    var jitterBufferEmittedCount: BigInteger? = null
    var totalFreezesDuration: Double? = null
    var totalPausesDuration: Double? = null
    var totalFramesDuration: Double? = null
    var sumOfSquaredFramesDuration: Double? = null
    var sentFrameWidth: Long? = null
    var sentFrameWidthCount: Int = 0
    var sentFrameHeight: Long? = null
    var sentFrameHeightCount: Int = 0
    var videoSourceWidth: Long? = null
    var videoSourceWidthCount: Int = 0
    var videoSourceHeight: Long? = null
    var videoSourceHeightCount: Int = 0
    var videoSourceFramesPerSecond: Long? = null
    var videoSourceFramesPerSecondCount: Int = 0
    var totalPacketsSent: Long? = null
    var retransmittedPacketsSent: BigInteger? = null
    var qualityLimitationReason: String? = null
    var qualityLimitationResolutionChanges: Long? = null
    /**
     * Whole milliseconds, truncated by toInt in init.
     */
    var rtt: Int? = null
    var rttCount: Int = 0

    /**
     * Computed on every read from the current totals. Example: totalPacketsLost 10 with previous 4
     * gives 6 lost, totalPacketsReceived 200 with previous 106 gives 94 received, and 6 / (6 + 94)
     * * 100 = 6.0 percent.
     */
    var packetsLostRate: Double? = null
        get() {
            // Either total being missing yields null, whatever previousVideoStat holds.
            if (totalPacketsLost == null || totalPacketsReceived == null) {
                return null
            }
            // With no previous snapshot the baseline is 0, so the rate covers the full cumulative
            // totals.
            val packetsLost = totalPacketsLost!! - (previousVideoStat?.totalPacketsLost ?: 0)
            val packetsReceived = totalPacketsReceived!! - (previousVideoStat?.totalPacketsReceived ?: 0L)
            // When both deltas are 0 the division is 0/0, which gives NaN; that case is reported
            // as 0.0 instead of NaN.
            val packetsLostRate = (packetsLost.toDouble() / (packetsLost + packetsReceived) * 100).let {
                if (it.isNaN()) 0.0 else it
            }
            return packetsLostRate
        }

    /**
     * Each member is looked up once here. The only derived values are the two packet deltas
     * against previousVideoStat, the 0-or-1 sample counts, and rtt converted from seconds.
     */
    init {
        codec = stats.getCodec(true)
        // Each cast needs the member to be null or exactly the named boxed type; any other runtime
        // type throws ClassCastException and aborts construction.
        firCount = stats.getMember("RTCInboundRTPVideoStream", "firCount") as Long?
        pliCount = stats.getMember("RTCInboundRTPVideoStream", "pliCount") as Long?
        nackCount = stats.getMember("RTCInboundRTPVideoStream", "nackCount") as Long?
        qpSum = stats.getMember("RTCInboundRTPVideoStream", "qpSum") as BigInteger?
        bytesReceived = stats.getMember("RTCInboundRTPVideoStream", "bytesReceived") as BigInteger?
        totalPacketsReceived = stats.getMember("RTCInboundRTPVideoStream", "packetsReceived") as Long?
        packetsReceived = totalPacketsReceived?.safeMinus(previousVideoStat?.totalPacketsReceived)
        headerBytesReceived = stats.getMember("RTCInboundRTPVideoStream", "headerBytesReceived") as BigInteger?
        totalPacketsLost = stats.getMember("RTCInboundRTPVideoStream", "packetsLost") as Int?
        packetsLost = totalPacketsLost?.safeMinus(previousVideoStat?.totalPacketsLost)
        framesDecoded = stats.getMember("RTCInboundRTPVideoStream", "framesDecoded") as Long?
        keyFramesDecoded = stats.getMember("RTCInboundRTPVideoStream", "keyFramesDecoded") as Long?
        totalInterFrameDelay = stats.getMember("RTCInboundRTPVideoStream", "totalInterFrameDelay") as Double?
        totalSquaredInterFrameDelay = stats.getMember("RTCInboundRTPVideoStream", "totalSquaredInterFrameDelay") as Double?
        totalDecodeTime = stats.getMember("RTCInboundRTPVideoStream", "totalDecodeTime") as Double?
        receivedFrameWidth = stats.getMember("RTCMediaStreamTrack_receiver", "frameWidth", "video") as Long?
        receivedFrameWidthCount = if (receivedFrameWidth == null) 0 else 1
        receivedFrameHeight = stats.getMember("RTCMediaStreamTrack_receiver", "frameHeight", "video") as Long?
        receivedFrameHeightCount = if (receivedFrameHeight == null) 0 else 1
        // Receiver-track members are passed an extra "video" argument, which the RTP stream and
        // video source lookups do not pass.
        framesReceived = stats.getMember("RTCMediaStreamTrack_receiver", "framesReceived", "video") as Long?
        framesDropped = stats.getMember("RTCMediaStreamTrack_receiver", "framesDropped", "video") as Long?
        freezeCount = stats.getMember("RTCMediaStreamTrack_receiver", "freezeCount", "video") as Long?
        pauseCount = stats.getMember("RTCMediaStreamTrack_receiver", "pauseCount", "video") as Long?
        jitterBufferDelay = stats.getMember("RTCMediaStreamTrack_receiver", "jitterBufferDelay", "video") as Double?
        jitterBufferEmittedCount = stats.getMember("RTCMediaStreamTrack_receiver", "jitterBufferEmittedCount", "video") as BigInteger?
        totalFreezesDuration = stats.getMember("RTCMediaStreamTrack_receiver", "totalFreezesDuration", "video") as Double?
        totalPausesDuration = stats.getMember("RTCMediaStreamTrack_receiver", "totalPausesDuration", "video") as Double?
        totalFramesDuration = stats.getMember("RTCMediaStreamTrack_receiver", "totalFramesDuration", "video") as Double?
        sumOfSquaredFramesDuration = stats.getMember("RTCMediaStreamTrack_receiver", "sumOfSquaredFramesDuration", "video") as Double?
        sentFrameWidth = stats.getMember("RTCMediaStreamTrack_sender", "frameWidth", "video") as Long?
        sentFrameWidthCount = if (sentFrameWidth == null) 0 else 1
        sentFrameHeight = stats.getMember("RTCMediaStreamTrack_sender", "frameHeight", "video") as Long?
        sentFrameHeightCount = if (sentFrameHeight == null) 0 else 1
        // Video source width, height and frame rate each get their own sample count, so they can
        // be averaged independently in update.
        videoSourceWidth = stats.getMember("RTCVideoSource", "width") as Long?
        videoSourceWidthCount = if (videoSourceWidth == null) 0 else 1
        videoSourceHeight = stats.getMember("RTCVideoSource", "height") as Long?
        videoSourceHeightCount = if (videoSourceHeight == null) 0 else 1
        videoSourceFramesPerSecond = stats.getMember("RTCVideoSource", "framesPerSecond") as Long?
        videoSourceFramesPerSecondCount = if (videoSourceFramesPerSecond == null) 0 else 1
        // Outbound RTP stream members describe what this side sends, as opposed to the inbound
        // ones above.
        totalPacketsSent = stats.getMember("RTCOutboundRTPVideoStream", "packetsSent") as Long?
        retransmittedPacketsSent = stats.getMember("RTCOutboundRTPVideoStream", "retransmittedPacketsSent") as BigInteger?
        qualityLimitationReason = stats.getMember("RTCOutboundRTPVideoStream", "qualityLimitationReason") as String?
        qualityLimitationResolutionChanges = stats.getMember("RTCOutboundRTPVideoStream", "qualityLimitationResolutionChanges") as Long?
        // Round-trip time converted to milliseconds
        rtt = (stats.getMember("RTCRemoteInboundRtpVideoStream", "roundTripTime") as Double?)?.let { (it * 1000).toInt() }
        // Example: a roundTripTime of 0.0456 seconds becomes 45.6, which toInt truncates to 45 ms
        // with a count of 1.
        rttCount = if (rtt == null) 0 else 1
    }

    /**
     * The sample-count fields are not written; only the values they weight appear in the output.
     */
    internal fun toJson(): JsonObject {
        val json = JsonObject()
        json.addNullable("codec", codec)
        json.addNullable("fir_count", firCount)
        json.addNullable("pli_count", pliCount)
        json.addNullable("nack_count", nackCount)
        json.addNullable("qp_sum", qpSum)
        json.addNullable("bytes_received", bytesReceived)
        json.addNullable("total_packets_received", totalPacketsReceived)
        json.addNullable("packets_received", packetsReceived)
        json.addNullable("header_bytes_received", headerBytesReceived)
        json.addNullable("total_packets_lost", totalPacketsLost)
        json.addNullable("packets_lost", packetsLost)
        json.addNullable("frames_decoded", framesDecoded)
        json.addNullable("key_frames_decoded", keyFramesDecoded)
        json.addNullable("total_inter_frame_delay", totalInterFrameDelay)
        json.addNullable("total_squared_inter_frame_delay", totalSquaredInterFrameDelay)
        json.addNullable("total_decode_time", totalDecodeTime)
        json.addNullable("received_frame_width", receivedFrameWidth)
        json.addNullable("received_frame_height", receivedFrameHeight)
        json.addNullable("frames_received", framesReceived)
        json.addNullable("frames_dropped", framesDropped)
        json.addNullable("freeze_count", freezeCount)
        json.addNullable("pause_count", pauseCount)
        json.addNullable("jitter_buffer_delay", jitterBufferDelay)
        json.addNullable("jitter_buffer_emitted_count", jitterBufferEmittedCount)
        json.addNullable("total_freezes_duration", totalFreezesDuration)
        json.addNullable("total_pauses_duration", totalPausesDuration)
        json.addNullable("total_frames_duration", totalFramesDuration)
        json.addNullable("sum_of_squared_frames_duration", sumOfSquaredFramesDuration)
        json.addNullable("sent_frame_width", sentFrameWidth)
        json.addNullable("sent_frame_height", sentFrameHeight)
        json.addNullable("video_source_width", videoSourceWidth)
        json.addNullable("video_source_height", videoSourceHeight)
        json.addNullable("video_source_frames_per_second", videoSourceFramesPerSecond)
        json.addNullable("total_packets_sent", totalPacketsSent)
        json.addNullable("retransmitted_packets_sent", retransmittedPacketsSent)
        json.addNullable("quality_limitation_reason", qualityLimitationReason)
        json.addNullable("quality_limitation_resolution_changes", qualityLimitationResolutionChanges)
        json.addNullable("rtt", rtt)
        // Uses the getter, so the rate reflects the totals at serialization time against the
        // constructor's previousVideoStat.
        json.addNullable("packets_lost_rate", packetsLostRate)
        return json
    }

    /**
     * Adds each cumulative counter to this one. Example: firCount 3 appended with 5 becomes 8.
     */
    internal fun append(other: VideoStat) {
        update(isMerge = false, other = other)
    }

    /**
     * Keeps the larger of each cumulative counter. Example: firCount 3 merged with 5 becomes 5,
     * not 8.
     */
    internal fun merge(other: VideoStat) {
        update(isMerge = true, other = other)
    }

    /**
     * Mutates this snapshot in place and leaves other unchanged. Only the cumulative counters
     * depend on isMerge; the string fields, the packet deltas and the weighted averages are
     * handled the same way in both modes.
     */
    private fun update(isMerge: Boolean, other: VideoStat) {
        // A non-null codec from other replaces this one; a null codec keeps the current value.
        codec = other.codec ?: codec
        firCount = if (isMerge) firCount.safeMax(other.firCount) else firCount.safePlus(other.firCount)
        pliCount = if (isMerge) pliCount.safeMax(other.pliCount) else pliCount.safePlus(other.pliCount)
        nackCount = if (isMerge) nackCount.safeMax(other.nackCount) else nackCount.safePlus(other.nackCount)
        qpSum = if (isMerge) qpSum.safeMax(other.qpSum) else qpSum.safePlus(other.qpSum)
        bytesReceived = if (isMerge) bytesReceived.safeMax(other.bytesReceived) else bytesReceived.safePlus(other.bytesReceived)
        totalPacketsReceived = if (isMerge) totalPacketsReceived.safeMax(other.totalPacketsReceived) else totalPacketsReceived.safePlus(other.totalPacketsReceived)
        headerBytesReceived = if (isMerge) headerBytesReceived.safeMax(other.headerBytesReceived) else headerBytesReceived.safePlus(other.headerBytesReceived)
        totalPacketsLost = if (isMerge) totalPacketsLost.safeMax(other.totalPacketsLost) else totalPacketsLost.safePlus(other.totalPacketsLost)
        framesDecoded = if (isMerge) framesDecoded.safeMax(other.framesDecoded) else framesDecoded.safePlus(other.framesDecoded)
        keyFramesDecoded = if (isMerge) keyFramesDecoded.safeMax(other.keyFramesDecoded) else keyFramesDecoded.safePlus(other.keyFramesDecoded)
        totalInterFrameDelay = if (isMerge) totalInterFrameDelay.safeMax(other.totalInterFrameDelay) else totalInterFrameDelay.safePlus(other.totalInterFrameDelay)
        totalSquaredInterFrameDelay = if (isMerge) totalSquaredInterFrameDelay.safeMax(other.totalSquaredInterFrameDelay) else totalSquaredInterFrameDelay.safePlus(other.totalSquaredInterFrameDelay)
        totalDecodeTime = if (isMerge) totalDecodeTime.safeMax(other.totalDecodeTime) else totalDecodeTime.safePlus(other.totalDecodeTime)
        framesReceived = if (isMerge) framesReceived.safeMax(other.framesReceived) else framesReceived.safePlus(other.framesReceived)
        framesDropped = if (isMerge) framesDropped.safeMax(other.framesDropped) else framesDropped.safePlus(other.framesDropped)
        freezeCount = if (isMerge) freezeCount.safeMax(other.freezeCount) else freezeCount.safePlus(other.freezeCount)
        pauseCount = if (isMerge) pauseCount.safeMax(other.pauseCount) else pauseCount.safePlus(other.pauseCount)
        jitterBufferDelay = if (isMerge) jitterBufferDelay.safeMax(other.jitterBufferDelay) else jitterBufferDelay.safePlus(other.jitterBufferDelay)
        jitterBufferEmittedCount = if (isMerge) jitterBufferEmittedCount.safeMax(other.jitterBufferEmittedCount) else jitterBufferEmittedCount.safePlus(other.jitterBufferEmittedCount)
        totalFreezesDuration = if (isMerge) totalFreezesDuration.safeMax(other.totalFreezesDuration) else totalFreezesDuration.safePlus(other.totalFreezesDuration)
        totalPausesDuration = if (isMerge) totalPausesDuration.safeMax(other.totalPausesDuration) else totalPausesDuration.safePlus(other.totalPausesDuration)
        totalFramesDuration = if (isMerge) totalFramesDuration.safeMax(other.totalFramesDuration) else totalFramesDuration.safePlus(other.totalFramesDuration)
        sumOfSquaredFramesDuration = if (isMerge) sumOfSquaredFramesDuration.safeMax(other.sumOfSquaredFramesDuration) else sumOfSquaredFramesDuration.safePlus(other.sumOfSquaredFramesDuration)
        totalPacketsSent = if (isMerge) totalPacketsSent.safeMax(other.totalPacketsSent) else totalPacketsSent.safePlus(other.totalPacketsSent)
        retransmittedPacketsSent = if (isMerge) retransmittedPacketsSent.safeMax(other.retransmittedPacketsSent) else retransmittedPacketsSent.safePlus(other.retransmittedPacketsSent)
        // Same rule as codec: the incoming reason wins only when it is present.
        qualityLimitationReason = other.qualityLimitationReason ?: qualityLimitationReason
        qualityLimitationResolutionChanges = if (isMerge) qualityLimitationResolutionChanges.safeMax(other.qualityLimitationResolutionChanges) else qualityLimitationResolutionChanges.safePlus(other.qualityLimitationResolutionChanges)
        // The interval deltas are summed even when isMerge is true, unlike the cumulative totals
        // above.
        packetsLost = packetsLost.safePlus(other.packetsLost)
        packetsReceived = packetsReceived.safePlus(other.packetsReceived)
        // Resolutions, frame rate and rtt are averaged, weighted by their sample counts
        receivedFrameWidth = receivedFrameWidth.safeTimes(receivedFrameWidthCount).safePlus(other.receivedFrameWidth.safeTimes(other.receivedFrameWidthCount)).safeDivide(receivedFrameWidthCount + other.receivedFrameWidthCount)
        // The count must be updated only after the average, because the average's weights and
        // divisor use the counts from before the combine; swapping the two lines would weight this
        // side by the combined count.
        receivedFrameWidthCount += other.receivedFrameWidthCount
        receivedFrameHeight = receivedFrameHeight.safeTimes(receivedFrameHeightCount).safePlus(other.receivedFrameHeight.safeTimes(other.receivedFrameHeightCount)).safeDivide(receivedFrameHeightCount + other.receivedFrameHeightCount)
        receivedFrameHeightCount += other.receivedFrameHeightCount
        sentFrameWidth = sentFrameWidth.safeTimes(sentFrameWidthCount).safePlus(other.sentFrameWidth.safeTimes(other.sentFrameWidthCount)).safeDivide(sentFrameWidthCount + other.sentFrameWidthCount)
        sentFrameWidthCount += other.sentFrameWidthCount
        sentFrameHeight = sentFrameHeight.safeTimes(sentFrameHeightCount).safePlus(other.sentFrameHeight.safeTimes(other.sentFrameHeightCount)).safeDivide(sentFrameHeightCount + other.sentFrameHeightCount)
        sentFrameHeightCount += other.sentFrameHeightCount
        videoSourceWidth = videoSourceWidth.safeTimes(videoSourceWidthCount).safePlus(other.videoSourceWidth.safeTimes(other.videoSourceWidthCount)).safeDivide(videoSourceWidthCount + other.videoSourceWidthCount)
        videoSourceWidthCount += other.videoSourceWidthCount
        videoSourceHeight = videoSourceHeight.safeTimes(videoSourceHeightCount).safePlus(other.videoSourceHeight.safeTimes(other.videoSourceHeightCount)).safeDivide(videoSourceHeightCount + other.videoSourceHeightCount)
        videoSourceHeightCount += other.videoSourceHeightCount
        videoSourceFramesPerSecond = videoSourceFramesPerSecond.safeTimes(videoSourceFramesPerSecondCount).safePlus(other.videoSourceFramesPerSecond.safeTimes(other.videoSourceFramesPerSecondCount)).safeDivide(videoSourceFramesPerSecondCount + other.videoSourceFramesPerSecondCount)
        videoSourceFramesPerSecondCount += other.videoSourceFramesPerSecondCount
        // Example: rtt 40 with count 2 combined with 70 with count 1 gives (40*2 + 70*1) / 3 = 50
        // ms and count 3.
        rtt = rtt.safeTimes(rttCount).safePlus(other.rtt.safeTimes(other.rttCount)).safeDivide(rttCount + other.rttCount)
        rttCount += other.rttCount
    }
}
