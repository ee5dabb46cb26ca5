/*
 * Builds the accept command sent to the signaling server. It carries the call id, whether audio
 * and video are requested, and the capability list. DirectCallRequest receives the CALL command
 * and the ACCEPT type.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.model.Capability
import com.sendbird.calls.shadow.com.google.gson.JsonArray
import com.sendbird.calls.shadow.com.google.gson.JsonObject

// Command to the signaling server
internal class AcceptRequest(
    private val callId: String,
    private val audioConstraints: Boolean,
    private val videoConstraints: Boolean,
    private val capabilities: List<Capability>
) : DirectCallRequest(Constants.CALL, Constants.TYPE_ACCEPT) {
    /**
     * This command asks the server for an acknowledgement.
     */
    override val isAckRequired: Boolean = true
    override fun getDataObject(): JsonObject {
        val dataObj = JsonObject()
        dataObj.addProperty("call_id", callId)

        val constraintObj = JsonObject()
        constraintObj.addProperty("audio", audioConstraints)
        constraintObj.addProperty("video", videoConstraints)
        dataObj.add("constraints", constraintObj)

        val capabilitiesJsonArray = JsonArray()
        for (capability: Capability in capabilities) {
            // Each capability goes on the wire as its toString() text, so changing that method
            // changes what the server receives.
            capabilitiesJsonArray.add(capability.toString())
        }
        dataObj.add("capabilities", capabilitiesJsonArray)
        return dataObj
    }
}
