/*
 * Holds the reply to entering a room: the room key becomes a RoomObject and the me key becomes the
 * local participant.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.internal.model.room.RoomObject
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

internal class EnterRoomResponse(
        @SerializedName("room")
        val room: RoomObject,
        @SerializedName("me")
        val localParticipant: ParticipantObject
) : RoomResponse()
