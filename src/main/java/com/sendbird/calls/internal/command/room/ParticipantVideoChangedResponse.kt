/*
 * Holds the reply to a video change; Gson maps the me key to a ParticipantObject for the local
 * participant.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

internal class ParticipantVideoChangedResponse(
        @SerializedName("me")
        val localParticipant: ParticipantObject
) : RoomResponse()
