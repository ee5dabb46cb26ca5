/*
 * Builds the SGNL alive message for one call. Its data holds only the call id, and it asks for no
 * acknowledgement.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.shadow.com.google.gson.JsonObject

// Command to the signaling server
internal class AliveRequest(
    private val callId: String
) : DirectCallRequest(Constants.SGNL, Constants.TYPE_ALIVE) {
    override val isAckRequired: Boolean = false

    override fun getDataObject(): JsonObject {
        val dataObj = JsonObject()
        dataObj.addProperty("call_id", callId)
        return dataObj
    }
}
