/*
 * Keeps one WebRTC endpoint per participant in a full-mesh room. The local participant gets a
 * single send-only endpoint, and each connected remote participant gets a receive-only endpoint.
 * All of them live in one concurrent map keyed by participant id. Lifecycle callbacks inherited
 * from ParticipantManager create and close these endpoints, and the constructor also creates
 * endpoints for remotes that are already connected. Participant actions (mute, video on/off,
 * camera switch, video views) look up the endpoint by id and act on its peer connection client;
 * video toggles are also reported to the server through the room's command sender. The send
 * endpoint's video resolution is recomputed from the number of connected remotes when remotes
 * connect or exit.
 */
package com.sendbird.calls.internal.room

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.BuildConfig
import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.ParticipantState
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.command.room.ParticipantVideoChangedRequest
import com.sendbird.calls.internal.command.room.ParticipantVideoChangedResponse
import com.sendbird.calls.internal.pc.Direction
import com.sendbird.calls.internal.pc.PeerConnectionClient
import com.sendbird.calls.internal.pc.Resolution
import com.sendbird.calls.internal.room.endpoint.Endpoint
import com.sendbird.calls.internal.util.Logger

import java.util.concurrent.ConcurrentHashMap

import org.webrtc.IceCandidate
import org.webrtc.VideoCapturer

internal class FullMeshParticipantManager(roomContext: RoomContext, listener: ParticipantManagerListener?): ParticipantManager(roomContext, listener), ParticipantAction {
    /**
     * Keyed by participantId. ConcurrentHashMap rejects null keys and values, and its iterators
     * don't throw when entries change while a loop runs. The init block below relies on this
     * property being initialized first, because Kotlin runs initializers in textual order.
     */
    private val endpoints: MutableMap<String, Endpoint> = ConcurrentHashMap()

    override fun getCurrentAudioDevice(): AudioDevice? {
        // Audio devices belong to the send endpoint only, so this is null until the local
        // participant has entered and after it exits.
        return sendEndpoint?.peerConnectionClient?.currentAudioDevice
    }

    override fun getAvailableAudioDevices(): Set<AudioDevice> {
        return sendEndpoint?.peerConnectionClient?.availableAudioDevices ?: emptySet()
    }

    override fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?) {
        // The send endpoint is read once into a local because the getter searches the map on every
        // access. The result is false when there is no send endpoint or the client refuses the
        // device, and either case maps to an SDK exception.
        SendBirdCall.runOnUIThread {
            val sendEndpoint = sendEndpoint
            val peerConnectionClient = sendEndpoint?.peerConnectionClient
            val result = sendEndpoint != null && peerConnectionClient?.selectAudioDevice(audioDevice) ?: false
            val exception = if (result) null else {
                SendBirdException.getSendBirdException(1800402)
            }
            // The handler is called on the thread chosen by the SDK's thread option, not on the UI
            // thread used for the selection itself.
            SendBirdCall.runOnThreadOption {
                handler?.onResult(exception)
            }
        }
    }

    init {
        // Remote participants are copied while holding the collection lock, and endpoints are
        // created after the lock is released. Only CONNECTED participants get one; the others get
        // theirs later through onRemoteParticipantConnected.
        val remoteParticipants = synchronized(roomContext.participantCollection) { roomContext.participantCollection.remoteParticipants.toList() }
        Logger.v("[$TAG] init() participant size: ${remoteParticipants.size}")
        for (participant in remoteParticipants) {
            if (participant.state == ParticipantState.CONNECTED) {
                onRemoteParticipantConnected(participant)
            }
        }
    }

    // Only kept while running on tests; otherwise always null.
    internal var customVideoCapturer: VideoCapturer? = null
        get() = if (BuildConfig.isRunningOnTest.get()) {
            field
        } else {
            null
        }
        set(value) {
            field = if (BuildConfig.isRunningOnTest.get()) {
                value
            } else {
                null
            }
        }

    /**
     * The participant action is bound before the duplicate check, so a repeated entry still
     * rebinds it without creating a second endpoint.
     */
    override fun onLocalParticipantEntered(participant: LocalParticipant) {
        Logger.v("[$TAG] onLocalParticipantEntered(participant: $participant)")

        participant.participantAction = this
        if (endpoints.containsKey(participant.participantId)) {
            Logger.v("[$TAG] onLocalParticipantEntered() ignore the event because endpoint already exists.")
            return
        }

        val endpoint = Endpoint(
            roomContext,
            Direction.SEND_ONLY,
            Direction.SEND_ONLY,
            true,
            participant.isAudioEnabled,
            participant.isVideoEnabled
        )
        // The endpoint is stored before its callbacks are set and before connect(), so
        // sendEndpoint and getEndpointByParticipantId can already find it while it connects.
        endpoints[participant.participantId] = endpoint
        // Resolution is first chosen once connected, from the number of remotes connected at that
        // moment.
        endpoint.onConnected = {
            it.peerConnectionClient.setVideoResolution(getResolution())
        }
        endpoint.onReconnecting = {
            Logger.v("[$TAG] local endpoint reconnecting(endpointId: ${it.endpointId})")
        }
        endpoint.onReconnected = {
            Logger.v("[$TAG] local endpoint reconnected(endpointId: ${it.endpointId})")
        }
        // Audio device changes are forwarded only if a listener exists when the endpoint is
        // created.
        listener?.let { endpoint.onAudioDeviceChanged = it::onAudioDeviceChanged }
        endpoint.connect()
    }

    override fun onLocalParticipantExited(participant: LocalParticipant) {
        Logger.v("[$TAG] onLocalParticipantExited(participant: $participant)")

        participant.participantAction = null
        // Attachments are cleared before the endpoints close. Every endpoint, remote ones
        // included, is closed with false and the map is emptied, so a later entry starts from
        // scratch.
        roomContext.participantCollection.clearAttachedTo()
        endpoints.forEach {
            it.value.close(false)
        }
        endpoints.clear()
    }

    override fun onRemoteParticipantEntered(participant: RemoteParticipant) {
        Logger.v("[$TAG] onRemoteParticipantEntered(participant: $participant)")

        // Entering only binds the action; no endpoint is made until the participant reaches the
        // connected state.
        participant.participantAction = this
    }

    override fun onRemoteParticipantExited(participant: RemoteParticipant) {
        Logger.v("[$TAG] onRemoteParticipantExited(participant: $participant)")

        participant.participantAction = null
        // remove returns null when no endpoint exists, and then nothing is closed. A single remote
        // exit closes its endpoint with true, unlike the bulk close with false on local exit.
        endpoints.remove(participant.participantId)?.close(true)
        // The count used here comes from CONNECTED participants in the collection, not from the
        // endpoint map.
        sendEndpoint?.peerConnectionClient?.setVideoResolution(getResolution())
    }

    override fun onRemoteParticipantConnected(participant: RemoteParticipant) {
        Logger.v("[$TAG] onRemoteParticipantConnected(participant: $participant)")

        participant.participantAction = this
        if (endpoints.containsKey(participant.participantId)) {
            Logger.v("[$TAG] onRemoteParticipantConnected() ignore the event because endpoint already exists.")
            return
        }

        val endpoint = Endpoint(
            roomContext,
            Direction.RECV_ONLY,
            Direction.RECV_ONLY,
            true,
            participant.isAudioEnabled,
            participant.isVideoEnabled
        )
        endpoints[participant.participantId] = endpoint
        // This runs before the new endpoint connects. For example, with two remotes CONNECTED in
        // the collection, the send endpoint is set to 540P.
        sendEndpoint?.peerConnectionClient?.setVideoResolution(getResolution())
        // Attaching is repeated after every reconnect, because the connection is re-established.
        // The outcome goes through onAttachResult.
        endpoint.onConnected = { connected ->
            connected.attach(participant.participantId) { isSuccess ->
                onAttachResult(participant, connected, isSuccess)
            }
        }
        endpoint.onReconnecting = {
            Logger.v("[$TAG] remote endpoint reconnecting(participantId: ${participant.participantId})")
        }
        endpoint.onReconnected = { reconnected ->
            reconnected.attach(participant.participantId) { isSuccess ->
                onAttachResult(participant, reconnected, isSuccess)
            }
        }
        endpoint.connect()
    }

    private fun onAttachResult(participant: RemoteParticipant, endpoint: Endpoint, isSuccess: Boolean) {
        Logger.i(
            "[$TAG] attach(" +
                    "participantId: ${participant.participantId}, " +
                    "endpointId: ${endpoint.endpointId}" +
                    "). result: $isSuccess"
        )
        // The listener hears only about successful attaches; failures are logged and nothing else
        // happens.
        if (isSuccess) {
            listener?.onAttached(participant)
        } else {
            Logger.e(
                "[$TAG] attach(" +
                        "participantId: ${participant.participantId}, " +
                        "endpointId: ${endpoint.endpointId}" +
                        ") failed."
            )
        }
    }

    override fun setVideoView(participantId: String, isLocal: Boolean, videoView: SendBirdVideoView?) {
        Logger.v("[$TAG] setVideoView(participantId: $participantId, isLocal: $isLocal, videoView: $videoView)")

        // The lookup happens on the calling thread, and only the view assignment is moved to the
        // UI thread. An unknown id is logged and ignored.
        val endpoint = getEndpointByParticipantId(participantId)
        if (endpoint == null) {
            Logger.e("[$TAG] setVideoView() failed to find pcc.")
            return
        }

        SendBirdCall.runOnUIThread {
            if (isLocal) {
                endpoint.peerConnectionClient.setLocalVideoView(videoView)
            } else {
                endpoint.peerConnectionClient.setRemoteVideoView(videoView)
            }
        }
    }

    override fun muteMicrophone(participantId: String): Boolean {
        Logger.v("[$TAG] muteMicrophone(participant: $participantId)")

        val peerConnectionClient = getEndpointByParticipantId(participantId)?.peerConnectionClient
        // Returns false when no endpoint exists for the id; otherwise it returns whatever the
        // base-class helper reports.
        return peerConnectionClient?.let { muteMicrophone(it) } ?: false
    }

    override fun unmuteMicrophone(participantId: String): Boolean {
        Logger.v("[$TAG] unmuteMicrophone(participant: $participantId)")

        val peerConnectionClient = getEndpointByParticipantId(participantId)?.peerConnectionClient
        return (peerConnectionClient?.let { unmuteMicrophone(it) } ?: false)
    }

    override fun stopVideo(participantId: String): Boolean {
        Logger.v("[$TAG] stopVideo(participant: $participantId)")

        val endpoint = getEndpointByParticipantId(participantId)
        val peerConnectionClient = endpoint?.peerConnectionClient
        // The server is notified only when the client actually changed state. The request always
        // names the local participant, whatever id was passed in. Send errors are ignored, and a
        // typed response refreshes the local participant.
        val isApplied = endpoint != null && peerConnectionClient?.setVideoEnabled(false, false) ?: false
        if (isApplied) {
            roomContext.commandSender.send(
                ParticipantVideoChangedRequest(
                    roomContext.roomId,
                    roomContext.localParticipant.participantId,
                    false
                )
            ) { response, _ ->
                if (response is ParticipantVideoChangedResponse) {
                    roomContext.localParticipant.update(response.localParticipant)
                }
            }
        }
        return isApplied
    }

    override fun startVideo(participantId: String): Boolean {
        Logger.v("[$TAG] startVideo(participant: $participantId)")

        val peerConnectionClient = getEndpointByParticipantId(participantId)?.peerConnectionClient
        // Mirrors stopVideo. A missing endpoint yields false, and then no request is sent.
        val isApplied = peerConnectionClient?.setVideoEnabled(true, false) ?: false
        if (isApplied) {
            roomContext.commandSender.send(
                ParticipantVideoChangedRequest(
                    roomContext.roomId,
                    roomContext.localParticipant.participantId,
                    true
                )
            ) { response, _ ->
                if (response is ParticipantVideoChangedResponse) {
                    roomContext.localParticipant.update(response.localParticipant)
                }
            }
        }
        return isApplied
    }

    override fun switchCamera(participantId: String, handler: CompletionHandler?) {
        Logger.v("[$TAG] switchCamera(participant: $participantId)")

        val endpoint = getEndpointByParticipantId(participantId)
        if (endpoint != null) {
            val peerConnectionClient = endpoint.peerConnectionClient
            peerConnectionClient.switchCamera(handler)
        } else {
            // With no endpoint, the handler still completes, and it completes with a null error.
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null)
            }
        }
    }

    internal fun getEndpointByParticipantId (participantId: String): Endpoint? {
        // A linear scan over the map's entries; it returns the same endpoint a direct key lookup
        // would.
        for (item in endpoints) {
            if (item.key == participantId) {
                return item.value
            }
        }
        return null
    }

    internal val sendEndpoint: Endpoint?
        get() = endpoints.values.firstOrNull {
            it.audioDirection == Direction.SEND_ONLY
        }.also {
            Logger.v("[$TAG] getSendEndpoint() result: $it")
        }

    private fun getResolution(): Resolution {
        val connectedRemoteParticipantCount = synchronized(roomContext.participantCollection) {
            roomContext.participantCollection.remoteParticipants.filter {
                it.state == ParticipantState.CONNECTED
            }.size
        }
        // Fewer remote streams allow a higher send resolution. Zero or one connected remote gives
        // 720P, two give 540P, three give 480P, and four or more give 360P.
        return when (connectedRemoteParticipantCount) {
            0, 1 -> Resolution.RESOLUTION_720P
            2 -> Resolution.RESOLUTION_540P
            3 -> Resolution.RESOLUTION_480P
            else -> Resolution.RESOLUTION_360P
        }
    }

    internal fun getRecvPcc(): PeerConnectionClient? {
        // Outside tests this always returns null. In tests it returns the client of the first
        // receive-only endpoint found in map iteration order.
        if (BuildConfig.isRunningOnTest.get()) {
            return endpoints.values.find {
                it.audioDirection == Direction.RECV_ONLY
            }?.peerConnectionClient
        }
        return null
    }

    /**
     * Returns a fresh list, so later map changes don't alter it.
     */
    internal fun getPccs(): List<PeerConnectionClient> = endpoints.values.map {
        it.peerConnectionClient
    }

    internal fun addIceCandidate(endpointId: String, candidate: IceCandidate) {
        Logger.d("[$TAG] $this addIceCandidate(endpointId: $endpointId, candidate: $candidate)")
        // The candidate is applied only when running on test; otherwise the call only logs.
        if (BuildConfig.isRunningOnTest.get()) {
            endpoints.values.find { it.endpointId == endpointId }?.peerConnectionClient?.addRemoteIceCandidate(
                candidate
            )
        }
    }

    private companion object {
        private val TAG = FullMeshParticipantManager::class.java.simpleName
    }
}
