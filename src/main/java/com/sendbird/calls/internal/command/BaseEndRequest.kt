/*
 * Shared base for signaling commands that end a call. Subclasses choose the command, the type and
 * the end result. The data is only the call id, and an acknowledgement is always required.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.shadow.com.google.gson.JsonObject

// Command to the signaling server
internal abstract class BaseEndRequest(
    command: String,
    type: String,
    private val callId: String
) : DirectCallRequest(command, type) {
    override val isAckRequired: Boolean = true

    override fun getDataObject(): JsonObject {
        val dataObj = JsonObject()
        dataObj.addProperty("call_id", callId)
        return dataObj
    }

    abstract val endResult: DirectCallEndResult
}
