/*
 * Describes the DELETE call that removes one endpoint of a participant in a room; all three ids go
 * into the path, and the body is the shared emptyJson constant.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.RoomRequest
import com.sendbird.calls.internal.util.emptyJson

internal class DeleteEndpointRequest(
        roomId: String, participantId: String,
        internal val endpointId: String) : RoomRequest() {

    override val url: String = "/v1/rooms/$roomId/participants/$participantId/endpoints/$endpointId"
    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.DELETE

    override val isSessionTokenRequired: Boolean = true

    override fun getPayload(): String = emptyJson

}
