/*
 * Declares what the app can read and do in a room: its identity and state, who is in it, and which
 * audio devices it has and uses. Events reach RoomListener objects registered under string
 * identifiers. enter reports through a CompletionHandler, while exit reports failure by throwing
 * SendBirdException.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

/** A room that participants enter to talk with audio, or with video too. */
interface Room {
    val roomId: String
    val createdAt: Long
    val createdBy: String
    val state: RoomState
    val type: RoomType
    val localParticipant: LocalParticipant?
    val remoteParticipants: List<RemoteParticipant>
    val participants: List<Participant>
    val currentAudioDevice: AudioDevice?
    val availableAudioDevices: Set<AudioDevice>

    /**
     * EnterParams decides whether the microphone and camera start on.
     */
    fun enter(params: EnterParams, handler: CompletionHandler?)
    @Throws(SendBirdException::class)
    fun exit()
    fun addListener(identifier: String, listener: RoomListener)
    fun removeListener(identifier: String): RoomListener?
    fun removeAllListeners()
    fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?)
}

/** Hears of a room's participants and devices; every method has an empty default. */
interface RoomListener {
    fun onRemoteParticipantEntered(participant: RemoteParticipant) {}
    fun onRemoteParticipantExited(participant: RemoteParticipant) {}
    fun onRemoteParticipantStreamStarted(participant: RemoteParticipant) {}
    fun onRemoteAudioSettingsChanged(participant: RemoteParticipant) {}
    fun onRemoteVideoSettingsChanged(participant: RemoteParticipant) {}
    /**
     * Gets the current device, which may be null, together with the full set of available devices.
     */
    fun onAudioDeviceChanged(currentAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>) {}
    fun onError(e: SendBirdException, participant: Participant?) {}
}
