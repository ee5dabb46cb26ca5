/*
 * Carries a server push about a participant exiting the room; Gson fills participant from the
 * participant key of the body.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

class ParticipantExitedPushCommand(
        @field:SerializedName("participant") val participant: ParticipantObject
) : RoomPushCommand()
