/*
 * Reports a recording status change for a call as a COMM direct-call command of the recording
 * type. The recording id, type and status travel inside the shared envelope, with the type and
 * status sent in their string forms.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.RecordingStatus
import com.sendbird.calls.shadow.com.google.gson.JsonObject

internal class RecordingStatusRequest(
    private val callId: CallId,
    private val recordingId: RecordingId,
    private val recordingType: RecordingOptions.RecordingType,
    private val recordingStatus: RecordingStatus
) : DirectCallRequest(Constants.COMM, Constants.TYPE_RECORDING) {
    /**
     * This status notice does not require an acknowledgement.
     */
    override val isAckRequired: Boolean = false

    override fun getDataObject(): JsonObject {
        val dataObj = JsonObject()
        dataObj.addProperty("call_id", callId)
        dataObj.addProperty("recording_id", recordingId)
        dataObj.addProperty("recording_type", recordingType.toString())
        dataObj.addProperty("recording_status", recordingStatus.toString())

        return dataObj
    }
}
