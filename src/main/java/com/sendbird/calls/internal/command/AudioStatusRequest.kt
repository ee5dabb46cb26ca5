/*
 * Tells the signaling server, under the COMM command with the AUDIO type, whether audio is enabled
 * for a call. No acknowledgement is asked.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.shadow.com.google.gson.JsonObject

// Command to the signaling server
internal class AudioStatusRequest(
    private val callId: String,
    private val isEnabled: Boolean
) : DirectCallRequest(Constants.COMM, Constants.TYPE_AUDIO) {
    override val isAckRequired: Boolean = false

    override fun getDataObject(): JsonObject {
        val dataObj = JsonObject()
        dataObj.addProperty("call_id", callId)
        dataObj.addProperty("is_enabled", isEnabled)
        return dataObj
    }
}
