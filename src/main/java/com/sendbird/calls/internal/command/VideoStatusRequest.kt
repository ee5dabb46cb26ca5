/*
 * Sends a call's video enabled or disabled state as a COMM direct-call command of the video type,
 * without asking for an acknowledgement.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.shadow.com.google.gson.JsonObject

internal class VideoStatusRequest(
    private val callId: CallId,
    private val isEnabled: Boolean
) : DirectCallRequest(Constants.COMM, Constants.TYPE_VIDEO) {
    override val isAckRequired: Boolean = false

    override fun getDataObject(): JsonObject {
        val dataObj = JsonObject()
        dataObj.addProperty("call_id", callId)
        dataObj.addProperty("is_enabled", isEnabled)

        return dataObj
    }
}
