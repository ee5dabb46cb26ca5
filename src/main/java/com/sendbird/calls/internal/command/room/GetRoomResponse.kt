/*
 * Holds a reply carrying one room: Gson maps the room key of the body onto a RoomObject.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse
import com.sendbird.calls.internal.model.room.RoomObject
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

internal class GetRoomResponse(
        @field:SerializedName("room")
        val room: RoomObject
) : RoomResponse()
