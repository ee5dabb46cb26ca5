/*
 * Collects WebRTC stats reports for a call and turns them into three kinds of requests sent
 * through CommandSender. A ConnectedRequest goes out once the transport is known, periodic
 * StatsLogRequests aggregate the samples gathered since the last send, and a CallSummaryRequest is
 * sent on flush. Each createNewSummary appends a CallSummary, and the setters for role, dial
 * delay, setup time and reconnection count write only into the latest one, so they have no effect
 * before the first createNewSummary. Most methods are @Synchronized, guarding the summary and stat
 * lists.
 */
package com.sendbird.calls.internal

import android.content.Context
import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.CallSummaryRequest
import com.sendbird.calls.internal.command.ConnectedRequest
import com.sendbird.calls.internal.command.StatsLogRequest
import com.sendbird.calls.internal.model.AudioStat
import com.sendbird.calls.internal.model.CommonStat
import com.sendbird.calls.internal.model.VideoStat
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RTCStatsReport

internal class StatsManager(
        val context: Context,
        private val commandSender: CommandSender,
        private val statsMeasureInterval: Int,
        private val statsSendingInterval: Int
) : RTCStatsCollectorCallback {
    var callId: String? = null
        set(value) {
            field = value
            val callSummary = callSummaries.lastOrNull()
            callSummary?.callId = field
        }
    var isVideoCall: Boolean? = null
    var isReconnected: Boolean = false

    var callerId: String? = null
    var calleeId: String? = null
    var role: DirectCallUserRole? = null
    /**
     * Once true it stays true for this instance, so at most one ConnectedRequest is sent.
     */
    private var isConnectionSent = false
    /**
     * Number of reports received since the last StatsLogRequest.
     */
    private var statsCounter = 0

    /**
     * Handed to the next AudioStat and VideoStat constructors; createNewSummary resets both so a
     * new summary does not build on the previous connection's samples.
     */
    var previousAudioStat: AudioStat? = null
    var previousVideoStat: VideoStat? = null

    private val audioStats = mutableListOf<AudioStat>()
    private val videoStats = mutableListOf<VideoStat>()

    private val callSummaries = mutableListOf<CallSummary>()

    private var dialTime = 0L
    private var callSetupStartedTime = 0L

    @Synchronized
    fun setUserRole(role: DirectCallUserRole) {
        val callSummary = callSummaries.lastOrNull()
        callSummary?.userRole = role
    }

    @Synchronized
    fun setDialTime() {
        dialTime = System.currentTimeMillis()
    }

    @Synchronized
    fun setPostDialDelay() {
        // Without a recorded dial time there is no delay to measure.
        if (dialTime == 0L) return

        val callSummary = callSummaries.lastOrNull()
        callSummary?.pdd = System.currentTimeMillis() - dialTime
    }

    @Synchronized
    fun setCallSetupStartedTime() {
        callSetupStartedTime = System.currentTimeMillis()
    }

    @Synchronized
    fun setCallSetupFinishedTime() {
        val callSummary = callSummaries.lastOrNull()
        // Measured from the most recent setCallSetupStartedTime.
        callSummary?.setupTime = System.currentTimeMillis() - callSetupStartedTime
    }

    @Synchronized
    fun createNewSummary() {
        previousAudioStat = null
        previousVideoStat = null
        callSummaries.add(CallSummary())
    }

    @Synchronized
    fun increaseReconnectionCount() {
        val callSummary = callSummaries.lastOrNull()
        if (callSummary != null) {
            callSummary.reconnectionCount++
        }
    }

    @Synchronized
    fun flush(shouldSendToServer: Boolean) {
        // All summaries since the last flush are appended into one total, sent only when asked,
        // and discarded either way.
        val totalSummary = CallSummary()
        for (callSummary in callSummaries) {
            totalSummary.append(callSummary)
        }
        if (shouldSendToServer) {
            commandSender.send(CallSummaryRequest(totalSummary), null)
        }
        callSummaries.clear()
    }

    @Synchronized
    override fun onStatsDelivered(report: RTCStatsReport?) {
        // A null report or stats map is ignored and not counted.
        val statsMap = report?.statsMap ?: return
        statsCounter++
        val commonStat = CommonStat(context, statsMap, callId, isVideoCall, callerId, calleeId, role)
        val audioStat = AudioStat(statsMap, previousAudioStat)
        val videoStat = if (isVideoCall == true) VideoStat(statsMap, previousVideoStat) else null

        if (!isConnectionSent) {
            val transportInfo = commonStat.transportInfo
            val callId = this.callId
            // Waits until both transport info and callId exist; until then every report tries
            // again.
            if (transportInfo != null && callId != null) {
                val connectedRequest = ConnectedRequest(callId, transportInfo.toIceConnection(), isReconnected)
                commandSender.send(connectedRequest, null)
                isConnectionSent = true
            }
        }

        previousAudioStat = audioStat
        previousVideoStat = videoStat

        callSummaries.lastOrNull()?.update(commonStat, audioStat, videoStat)

        audioStats.add(audioStat)
        if (videoStat != null) videoStats.add(videoStat)

        // Sends once the counted reports cover the sending interval: e.g. a measure interval of 2
        // and a sending interval of 10 send on every fifth report, after which the counter
        // restarts.
        if (statsMeasureInterval * statsCounter >= statsSendingInterval) {
            statsCounter = 0

            // Empty stats act as accumulators that merge every buffered sample.
            val finalAudioStat = AudioStat(mapOf(), null)
            var finalVideoStat: VideoStat? = VideoStat(mapOf(), null)

            for (audioStat in audioStats) {
                finalAudioStat.merge(audioStat)
            }

            for (videoStat in videoStats) {
                finalVideoStat?.merge(videoStat)
            }

            // Video is left out for audio-only calls or when no video samples were buffered.
            if (isVideoCall == false || videoStats.isEmpty()) {
                finalVideoStat = null
            }

            // commonStat comes from the latest report only and is not merged.
            commandSender.send(StatsLogRequest(commonStat, finalAudioStat, finalVideoStat), null)

            audioStats.clear()
            videoStats.clear()
        }
    }
}
