/*
 * Holds one ICE candidate. Gson reads it through the annotated names and toJson writes it back
 * under identical keys, so both directions share one wire format.
 */
package com.sendbird.calls.internal.model

import com.sendbird.calls.shadow.com.google.gson.JsonObject
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

internal class Candidate(
    @SerializedName("sdp")
    internal val sdp: String,

    @SerializedName("sdp_mline_index")
    internal val sdpMLineIndex: Int,

    @SerializedName("sdp_mid")
    internal val sdpMid: String
) {
    internal fun toJson(): JsonObject = JsonObject().also {
        it.addProperty("sdp", sdp)
        it.addProperty("sdp_mline_index", sdpMLineIndex)
        it.addProperty("sdp_mid", sdpMid)
    }
}
