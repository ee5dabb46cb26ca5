/*
 * Ends a call as timed out. It takes the end-request data from BaseEndRequest and adds a lowercase
 * reason to it.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.shadow.com.google.gson.JsonObject

internal class TimeoutRequest(
    callId: CallId,
    private val reason: Reason
) : BaseEndRequest(Constants.CALL, Constants.TYPE_TIMEOUT, callId) {
    override val endResult: DirectCallEndResult = DirectCallEndResult.TIMED_OUT

    override fun getDataObject(): JsonObject {
        val dataObj = super.getDataObject()
        // The nested enum's default name is lowercased, so OFFER_NOT_RECEIVED is sent as
        // "offer_not_received".
        dataObj.addProperty("reason", reason.toString().lowercase())

        return dataObj
    }

    enum class Reason {
        ANSWER_NOT_RECEIVED,
        OFFER_NOT_RECEIVED,
        WEBRTC_NOT_CONNECTED
    }
}
