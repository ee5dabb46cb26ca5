/*
 * Top-level helpers used to configure a WebRTC peer connection and rewrite its SDP. They map the
 * configured video codec to its SDP name, build the field-trial string, and build offer or answer
 * constraints with an optional ICE restart. preferCodec splits SDP into lines, finds the first
 * matching m= line, collects the payload types whose rtpmap names the codec, moves them to the
 * front of that line and joins the lines again. createSessionDescription normalises SDP text
 * before it is wrapped.
 */
@file:JvmName("PeerConnectionKt")

package com.sendbird.calls.internal.pc

import org.webrtc.MediaConstraints
import org.webrtc.SessionDescription
import java.util.regex.Matcher
import java.util.regex.Pattern

private const val DISABLE_WEBRTC_AGC_FIELDTRIAL = "WebRTC-Audio-MinimizeResamplingOnMobile/Enabled/"

private const val VIDEO_FLEXFEC_FIELDTRIAL = "WebRTC-FlexFEC-03-Advertised/Enabled/WebRTC-FlexFEC-03/Enabled/"
private const val VIDEO_VP8_INTEL_HW_ENCODER_FIELDTRIAL = "WebRTC-IntelVP8/Enabled/"

private const val DEFAULT_FPS = 24
private const val RTCEVENTLOG_OUTPUT_DIR_NAME = "rtc_event_log"
private const val BPS_IN_KBPS = 1000

private const val VIDEO_CODEC_VP8 = "VP8"
private const val VIDEO_CODEC_VP9 = "VP9"
private const val VIDEO_CODEC_H264 = "H264"
private const val VIDEO_CODEC_H264_BASELINE = "H264 Baseline"
private const val VIDEO_CODEC_H264_HIGH = "H264 High"

private const val VIDEO_CODEC_PARAM_START_BITRATE = "x-google-start-bitrate"

private const val AUDIO_CODEC_ISAC = "ISAC"
private const val AUDIO_CODEC_OPUS = "opus"
private const val AUDIO_CODEC_PARAM_BITRATE = "maxaveragebitrate"
private const val AUDIO_ECHO_CANCELLATION_CONSTRAINT = "googEchoCancellation"
private const val AUDIO_NOISE_SUPPRESSION_CONSTRAINT = "googNoiseSuppression"
private const val AUDIO_AUTO_GAIN_CONTROL_CONSTRAINT = "googAutoGainControl"
private const val AUDIO_HIGH_PASS_FILTER_CONSTRAINT = "googHighpassFilter"

private const val DTLS_SRTP_KEY_AGREEMENT_CONSTRAINT = "DtlsSrtpKeyAgreement"

val DEFAULT_RESOLUTION = Resolution.RESOLUTION_720P

/**
 * Both H264 profiles map to plain "H264", and any other name falls back to VP8.
 */
internal fun getSdpVideoCodecName(parameters: PeerConnectionParameters): String {
    return when (parameters.videoCodec) {
        VIDEO_CODEC_VP8 -> VIDEO_CODEC_VP8
        VIDEO_CODEC_VP9 -> VIDEO_CODEC_VP9
        VIDEO_CODEC_H264_HIGH, VIDEO_CODEC_H264_BASELINE -> VIDEO_CODEC_H264
        else -> VIDEO_CODEC_VP8
    }
}

/**
 * Each trial string ends in "/", so they can be appended directly; with both flags false the
 * result is just "WebRTC-IntelVP8/Enabled/".
 */
internal fun getFieldTrials(peerConnectionParameters: PeerConnectionParameters): String {
    var fieldTrials: String = ""
    if (peerConnectionParameters.videoFlexfecEnabled) {
        fieldTrials += VIDEO_FLEXFEC_FIELDTRIAL
    }
    fieldTrials += VIDEO_VP8_INTEL_HW_ENCODER_FIELDTRIAL
    if (peerConnectionParameters.disableWebRtcAGCAndHPF) {
        fieldTrials += DISABLE_WEBRTC_AGC_FIELDTRIAL
    }
    return fieldTrials
}

/**
 * Matches on "m=audio " or "m=video " with the trailing space and returns only the first such
 * section, or -1 when there is none.
 */
private fun findMediaDescriptionLine(isAudio: Boolean, sdpLines: Array<String>): Int {
    val mediaDescription: String = if (isAudio) "m=audio " else "m=video "
    var i: Int
    var length: Int = sdpLines.size
    i = 0
    while (i < length) {
        if (sdpLines[i].startsWith(mediaDescription)) {
            return i
        }
        i++
    }
    return -1
}

/**
 * Empty input gives "" even when delimiterAtEnd is true.
 */
private fun joinString(s: Iterable<CharSequence>, delimiter: String, delimiterAtEnd: Boolean): String {
    val iter: Iterator<CharSequence> = s.iterator()
    if (!iter.hasNext()) {
        return ""
    }
    val buffer: StringBuilder = StringBuilder(iter.next())
    while (iter.hasNext()) {
        buffer.append(delimiter)
        buffer.append(iter.next())
    }
    if (delimiterAtEnd) {
        buffer.append(delimiter)
    }
    return buffer.toString()
}

/**
 * The first three fields (media, port, protocol) are kept, so "m=video 9 UDP/TLS/RTP/SAVPF 96 97
 * 98" with preferred [98] becomes "m=video 9 UDP/TLS/RTP/SAVPF 98 96 97"; a line with no payload
 * types gives null.
 */
private fun movePayloadTypesToFront(preferredPayloadTypes: List<String>, mLine: String): String? {
    val origLineParts: List<String> = mLine.split(" ")
    if (origLineParts.size <= 3) {
        return null
    }
    val header: List<String> = origLineParts.subList(0, 3)
    val unpreferredPayloadTypes: MutableList<String> = ArrayList(origLineParts.subList(3, origLineParts.size))
    unpreferredPayloadTypes.removeAll(preferredPayloadTypes)
    val newLineParts: MutableList<String> = ArrayList()
    newLineParts.addAll(header)
    newLineParts.addAll(preferredPayloadTypes)
    newLineParts.addAll(unpreferredPayloadTypes)
    return joinString(newLineParts, " ", false)
}

internal fun preferCodec(sdpDescription: String, codec: String, isAudio: Boolean): String {
    val lines: Array<String> = sdpDescription.split("\r\n").toTypedArray()
    val mLineIndex: Int = findMediaDescriptionLine(isAudio, lines)
    if (mLineIndex == -1) {
        return sdpDescription
    }
    val codecPayloadTypes: MutableList<String> = ArrayList()
    // For "opus", the line "a=rtpmap:111 opus/48000/2" yields "111"; matching is case-sensitive,
    // and the codec text goes into the regex as it is.
    val codecPattern: Pattern = Pattern.compile("^a=rtpmap:(\\d+) $codec(/\\d+)+[\r]?$")
    for (line in lines) {
        val codecMatcher: Matcher = codecPattern.matcher(line)
        if (codecMatcher.matches()) {
            codecPayloadTypes.add(codecMatcher.group(1))
        }
    }
    // An SDP that has the m= line but no rtpmap for the codec is returned unchanged.
    if (codecPayloadTypes.isEmpty()) {
        return sdpDescription
    }
    val newMLine: String? = movePayloadTypesToFront(codecPayloadTypes, lines[mLineIndex])
    if (newMLine != null) {
        lines[mLineIndex] = newMLine
        return joinString(lines.toList(), "\r\n", true)
    }
    return sdpDescription
}

/**
 * Without a restart the constraints are empty; with one, a mandatory IceRestart=true pair asks for
 * new ICE credentials.
 */
internal fun getMediaConstraints(isIceRestart: Boolean): MediaConstraints {
    val sdpMediaConstraints: MediaConstraints = MediaConstraints()
    if (isIceRestart) {
        sdpMediaConstraints.mandatory.add(MediaConstraints.KeyValuePair("IceRestart", "true"))
    }
    return sdpMediaConstraints
}

internal fun createSessionDescription(type: SessionDescription.Type, description: String?): SessionDescription {
    val builder: StringBuilder = StringBuilder()
    // Trims surrounding whitespace, then ends the text with exactly one "\r\n".
    return SessionDescription(type, builder.append((description as CharSequence).trim().toString()).append("\r\n").toString())
}
