/*
 * Runs the participants of an audio-only room over one connection that exists only while the local
 * participant is in the room. When the local participant enters, the manager builds an Endpoint
 * that sends and receives audio, has no video, and starts from the participant's current audio
 * state, then connects it. When the local participant exits, the Endpoint is closed and dropped.
 * Each participant that enters or connects gets this manager as its participantAction, so the
 * participant's mute and unmute calls come back here. These calls are checked against the local id
 * and then passed to the base class along with the endpoint's peer connection client, which also
 * answers the audio device queries.
 */
package com.sendbird.calls.internal.room

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.pc.Direction
import com.sendbird.calls.internal.room.endpoint.Endpoint
import com.sendbird.calls.internal.util.Logger

internal class AudioMcuParticipantManager(
    roomContext: RoomContext,
    listener: ParticipantManagerListener?,
) : ParticipantManager(roomContext, listener), ParticipantAction {

    private companion object {
        private val TAG = AudioMcuParticipantManager::class.simpleName
    }

    /**
     * Set only between local enter and exit and null otherwise, so every reader goes through safe
     * calls and falls back when it is absent.
     */
    internal var endpoint: Endpoint? = null

    override fun getAvailableAudioDevices(): Set<AudioDevice> {
        // Before the local participant enters, or after it exits, there is no endpoint, so this
        // returns an empty set.
        return endpoint?.peerConnectionClient?.availableAudioDevices ?: emptySet()
    }

    override fun getCurrentAudioDevice(): AudioDevice? {
        return endpoint?.peerConnectionClient?.currentAudioDevice
    }

    override fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?) {
        // Selection runs on the UI thread and the handler is called afterwards through
        // runOnThreadOption, so this method returns before either of them runs.
        SendBirdCall.runOnUIThread {
            // A missing endpoint or client falls back to false, so it is reported to the handler
            // as the same exception as a rejected selection.
            val selectAudioDeviceResult: Boolean =
                endpoint?.peerConnectionClient?.selectAudioDevice(audioDevice) ?: false
            val e: SendBirdException? = if (selectAudioDeviceResult) null
            else SendBirdException.getSendBirdException(1800402)
            SendBirdCall.runOnThreadOption {
                handler?.onResult(e)
            }
        }
    }

    override fun onLocalParticipantEntered(participant: LocalParticipant) {
        Logger.v("[$TAG] onLocalParticipantEntered(participantId: ${participant.participantId})")
        // Routes this participant's microphone calls to muteMicrophone/unmuteMicrophone below.
        participant.participantAction = this
        endpoint = Endpoint(
            roomContext = roomContext,
            audioDirection = Direction.SEND_RECV,
            videoDirection = Direction.NONE,
            isVideoCall = false,
            isAudioOn = participant.isAudioEnabled,
            isVideoOn = false
        )
        // Replaces any previous reference without closing it, so each enter is expected to pair
        // with one exit.
        endpoint?.connect()
    }

    override fun onLocalParticipantExited(participant: LocalParticipant) {
        Logger.v("[$TAG] onLocalParticipantExited(participantId: ${participant.participantId})")
        participant.participantAction = null
        // Closes with shouldDeleteEndpoint = false, then clears the reference so later device
        // queries and mute calls find no endpoint.
        endpoint?.close(shouldDeleteEndpoint = false)
        endpoint = null
    }

    override fun onRemoteParticipantEntered(participant: RemoteParticipant) {
        Logger.v("[$TAG] onRemoteParticipantEntered(participantId: ${participant.participantId})")
        participant.participantAction = this
    }

    override fun onRemoteParticipantExited(participant: RemoteParticipant) {
        Logger.v("[$TAG] onRemoteParticipantExited(participantId: ${participant.participantId})")
        participant.participantAction = null
    }

    override fun onRemoteParticipantConnected(participant: RemoteParticipant) {
        Logger.v("[$TAG] onRemoteParticipantConnected(participantId: ${participant.participantId})")
        // Re-assigns the same manager that onRemoteParticipantEntered set, so a connect without a
        // prior enter still routes calls here.
        participant.participantAction = this
    }

    override fun setVideoView(participantId: String, isLocal: Boolean, videoView: SendBirdVideoView?) {
        Logger.i("[$TAG] setVideoView(participantId: $participantId)")
    }

    override fun muteMicrophone(participantId: String): Boolean {
        Logger.i("[$TAG] muteMicrophone(participantId: $participantId)")

        // Only the local participant may change its own microphone state.
        if (roomContext.localParticipant.participantId != participantId) {
            Logger.e("[$TAG] muteMicrophone(participantId: $participantId) requested by remote participant.")
            return false
        }

        // Stays false when there is no endpoint or client, so nothing is sent to the server in
        // that case.
        var isApplied = false
        endpoint?.peerConnectionClient?.let { pcc ->
            isApplied = super.muteMicrophone(pcc)
        }

        return isApplied
    }

    override fun unmuteMicrophone(participantId: String): Boolean {
        Logger.i("[$TAG] unmuteMicrophone(participantId: $participantId)")

        // Only the local participant may change its own microphone state.
        if (roomContext.localParticipant.participantId != participantId) {
            Logger.e("[$TAG] unmuteMicrophone(participantId: $participantId) requested by remote participant.")
            return false
        }

        var isApplied = false
        // As in muteMicrophone, a missing endpoint or client leaves the result false and skips the
        // server request.
        endpoint?.peerConnectionClient?.let { pcc ->
            isApplied = super.unmuteMicrophone(pcc)
        }

        return isApplied
    }

    override fun stopVideo(participantId: String): Boolean {
        Logger.i("[$TAG] stopVideo(participantId: $participantId)")
        // The endpoint is built with video direction NONE, so video requests report not applied.
        return false
    }

    override fun startVideo(participantId: String): Boolean {
        Logger.i("[$TAG] startVideo(participantId: $participantId)")
        return false
    }

    override fun switchCamera(participantId: String, handler: CompletionHandler?) {
        Logger.i("[$TAG] switchCamera(participantId: $participantId)")
        // The handler gets null, meaning no error, and no camera is touched.
        SendBirdCall.runOnThreadOption {
            handler?.onResult(null)
        }
    }
}
