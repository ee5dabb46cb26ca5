/*
 * Base for participant managers: it holds the room context and an optional listener, declares the
 * audio device operations, and supplies the shared mute and unmute steps. Each step first switches
 * the local audio track through the given peer connection client. Only if that succeeds does it
 * send a ParticipantAudioChangedRequest for the local participant. A matching response then
 * updates the local participant.
 */
package com.sendbird.calls.internal.room

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.command.room.ParticipantAudioChangedRequest
import com.sendbird.calls.internal.command.room.ParticipantAudioChangedResponse
import com.sendbird.calls.internal.pc.PeerConnectionClient

internal abstract class ParticipantManager(
    internal val roomContext: RoomContext,
    internal val listener: ParticipantManagerListener?
) : InternalRoomEventListener {

    abstract fun getAvailableAudioDevices(): Set<AudioDevice>
    abstract fun getCurrentAudioDevice(): AudioDevice?
    abstract fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?)

    internal fun muteMicrophone(pcc: PeerConnectionClient): Boolean {
        // When setAudioEnabled returns false, no request is sent and false is returned.
        val isApplied = pcc.setAudioEnabled(false)
        if (isApplied) {
            // The return value comes from setAudioEnabled alone; the server's answer only reaches
            // the handler below.
            roomContext.commandSender.send(
                request = ParticipantAudioChangedRequest(
                    roomId = roomContext.roomId,
                    participantId = roomContext.localParticipant.participantId,
                    on = false
                ),
                handler = { response, _ ->
                    if (response is ParticipantAudioChangedResponse) {
                        roomContext.localParticipant.update(response.localParticipant)
                    }
                }
            )
        }
        return isApplied
    }

    internal fun unmuteMicrophone(pcc: PeerConnectionClient): Boolean {
        // Mirrors muteMicrophone with audio enabled and on = true; a failed local change again
        // skips the request.
        val isApplied = pcc.setAudioEnabled(true)
        if (isApplied) {
            roomContext.commandSender.send(
                request = ParticipantAudioChangedRequest(
                    roomId = roomContext.roomId,
                    participantId = roomContext.localParticipant.participantId,
                    on = true
                ),
                handler = { response, _ ->
                    if (response is ParticipantAudioChangedResponse) {
                        // Only a ParticipantAudioChangedResponse updates the local participant;
                        // anything else leaves it as it was.
                        roomContext.localParticipant.update(response.localParticipant)
                    }
                }
            )
        }
        return isApplied
    }
}
