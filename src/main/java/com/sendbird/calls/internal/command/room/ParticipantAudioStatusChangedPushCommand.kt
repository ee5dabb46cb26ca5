/*
 * Carries a server push saying a participant's audio changed: Gson fills participant from the
 * participant key and the new state from on.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

class ParticipantAudioStatusChangedPushCommand(
        @field:SerializedName("participant") val participant: ParticipantObject,
        @field:SerializedName("on") val on: Boolean
) : RoomPushCommand()
