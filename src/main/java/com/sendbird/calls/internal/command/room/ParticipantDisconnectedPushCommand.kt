/*
 * Carries a server push about a participant getting disconnected, with the participant key as a
 * ParticipantObject and the reason key kept as a raw string.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.model.room.ParticipantObject
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

class ParticipantDisconnectedPushCommand(
        @SerializedName("participant") val participant: ParticipantObject,
        @SerializedName("reason") val reason: String
) : RoomPushCommand()
