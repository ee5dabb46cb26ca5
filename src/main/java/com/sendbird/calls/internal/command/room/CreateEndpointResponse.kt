/*
 * Holds the reply to an endpoint creation: Gson fills endpointId from the endpoint_id key and
 * answerSdp from the sdp key.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

class CreateEndpointResponse(
        @field:SerializedName("endpoint_id")
        internal val endpointId: String,
        @field:SerializedName("sdp")
        internal val answerSdp: String
) : RoomResponse() {
}
