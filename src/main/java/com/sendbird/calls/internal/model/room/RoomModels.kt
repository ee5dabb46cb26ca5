/*
 * Holds the server's JSON form of rooms and participants as Gson reads them. ParticipantObject
 * turns itself into either public participant type: a LocalParticipant through its constructor, or
 * a RemoteParticipant through the factory method. Both are built from the whole object. RoomObject
 * nests its participants as a list of ParticipantObject.
 */
package com.sendbird.calls.internal.model.room

import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.ParticipantState
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.RoomState
import com.sendbird.calls.User
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

/** A participant of a room as the server sends it. */
class ParticipantObject(
    @SerializedName("participant_id") val participantId: String,
    @SerializedName("entered_at") val enteredAt: Long,
    @SerializedName("updated_at") val updatedAt: Long,
    @SerializedName("exited_at") val exitedAt: Long?,
    @SerializedName("duration") val duration: Long?,
    @SerializedName("state") val state: ParticipantState,
    @SerializedName("user") val user: User,
    @SerializedName("is_audio_on") val isAudioOn: Boolean,
    @SerializedName("is_video_on") val isVideoOn: Boolean,
    @SerializedName("client_id") val clientId: String
) {
    internal fun toLocalParticipant(): LocalParticipant = LocalParticipant(this)
    internal fun toRemoteParticipant(): RemoteParticipant = RemoteParticipant.createRemoteParticipant(this)

    /**
     * Prints only the id, the state and the user's id, not every field.
     */
    override fun toString(): String = "ParticipantObject(participantId: $participantId, state: $state, user: ${user.userId})"
}

/** A room as the server sends it. */
class RoomObject(
    @SerializedName("room_id") val roomId: String,
    @SerializedName("created_at") val createdAt: Long,
    @SerializedName("created_by") val createdBy: String,
    @SerializedName("state") val state: RoomState,
    @SerializedName("type") val roomType: String,
    @SerializedName("updated_at") val updatedAt: Long,
    @SerializedName("participants") val participants: List<ParticipantObject>
)
