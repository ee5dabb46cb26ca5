/*
 * Tells the signaling server, under SGNL with the CONNECTED type, that a call's ICE connection is
 * up. It sends the connection as nested JSON and says whether this is a reconnect.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.model.IceConnection
import com.sendbird.calls.shadow.com.google.gson.JsonObject

internal class ConnectedRequest(
    private val callId: String,
    private val iceConnection: IceConnection,
    private val isReconnect: Boolean
): DirectCallRequest(Constants.SGNL, Constants.TYPE_CONNECTED) {
    override val isAckRequired: Boolean = false

    override fun getDataObject(): JsonObject {
        val dataObj = JsonObject()
        dataObj.addProperty("call_id", callId)
        dataObj.add("connection", iceConnection.toJson())
        // The same message serves both the first connection and later reconnects; only this flag
        // tells them apart.
        dataObj.addProperty("reconnect", isReconnect)
        return dataObj
    }
}
