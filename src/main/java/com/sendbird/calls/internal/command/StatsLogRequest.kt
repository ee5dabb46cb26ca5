/*
 * Uploads WebRTC statistics as one log entry under a fixed log group name. The common stats object
 * becomes log_data, and audio and video sections are nested inside it only when those stats are
 * present.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod
import com.sendbird.calls.internal.model.AudioStat
import com.sendbird.calls.internal.model.CommonStat
import com.sendbird.calls.internal.model.VideoStat
import com.sendbird.calls.shadow.com.google.gson.JsonObject

internal class StatsLogRequest(
    private val commonStat: CommonStat,
    private val audioStat: AudioStat?,
    private val videoStat: VideoStat?
) : ApiRequest {
    override val url: RequestUrl = "/v1/sdk/logs"
    override val method: HttpRequestMethod = HttpRequestMethod.POST
    override val isSessionTokenRequired: Boolean = true

    override fun getPayload(): RequestPayload {
        val obj = JsonObject()
        obj.addProperty("log_group", "sdk_webrtc_statistics_v1.1")

        val logData = commonStat.toJson()
        // Inside run, toJson refers to the audio or video stat rather than to the request. Its
        // result is added as a key of the object that commonStat.toJson returned.
        audioStat?.run { logData.add("audio", toJson()) }
        videoStat?.run { logData.add("video", toJson()) }

        obj.add("log_data", logData)

        return CommandFactory.gson.toJson(obj)
    }
}
