/*
 * Collects the measurements of one call connection and merges them with those of others. update is
 * fed each stats report: it replaces the common stats and accumulates the audio stats, and the
 * video stats when present. append folds another summary into this one, and toJson writes the
 * result under snake_case keys.
 */
package com.sendbird.calls.internal

import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.internal.model.AudioStat
import com.sendbird.calls.internal.model.CommonStat
import com.sendbird.calls.internal.model.VideoStat
import com.sendbird.calls.internal.util.addNullable
import com.sendbird.calls.shadow.com.google.gson.JsonElement
import com.sendbird.calls.shadow.com.google.gson.JsonObject

/**
 * One connection segment of a call: its setup times, reconnections and the stats of its reports.
 * The segments of a call are appended into one summary when the call ends.
 */
internal class CallSummary {
    var callId: String? = null
    var userRole: DirectCallUserRole? = null
    var pdd: Long = 0
    var setupTime: Long = 0
    var reconnectionCount: Int = 0
    private var commonStat: CommonStat? = null
    private var audioStat: AudioStat? = null
    private var videoStat: VideoStat? = null

    fun update(commonStat: CommonStat, audioStat: AudioStat, videoStat: VideoStat?) {
        this.commonStat = commonStat
        // On the first report an empty AudioStat is made and the report is appended into it, so
        // after update audioStat holds a running total rather than the caller's object.
        this.audioStat = this.audioStat?.also { it.append(audioStat) } ?: AudioStat(mapOf(), null).also { it.append(audioStat) }
        if (videoStat != null) {
            this.videoStat = this.videoStat?.also { it.append(videoStat) } ?: VideoStat(mapOf(), null).also { it.append(videoStat) }
        }
    }

    fun append(other: CallSummary) {
        callId = callId ?: other.callId
        userRole = userRole ?: other.userRole
        // pdd keeps the larger value and setupTime the sum: pdd 120 and 300 give 300, and setup
        // times 800 and 500 give 1300.
        pdd = maxOf(pdd, other.pdd)
        setupTime += other.setupTime
        reconnectionCount += other.reconnectionCount
        other.commonStat?.let { commonStat = it }
        // When this summary has no audioStat, it takes the other summary's object itself, so both
        // summaries share that object afterwards.
        other.audioStat?.let { stat -> audioStat = audioStat?.also { it.append(stat) } ?: stat }
        other.videoStat?.let { stat -> videoStat = videoStat?.also { it.append(stat) } ?: stat }
    }

    fun toJson(): JsonElement = JsonObject().apply {
        addNullable("call_id", callId)
        addNullable("pdd", pdd)
        addNullable("setup_time", setupTime)
        addNullable("reconnection_count", reconnectionCount)
        addNullable("common", commonStat?.toJson())
        addNullable("audio", audioStat?.toJson())
        addNullable("video", videoStat?.toJson())
    }
}
