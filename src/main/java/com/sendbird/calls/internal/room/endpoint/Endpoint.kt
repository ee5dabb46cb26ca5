/*
 * Wraps one PeerConnectionClient for an endpoint of a room, with audio and video directions fixed
 * at construction. The init block builds the first client. renewPeerConnectionClient swaps in a
 * new client that carries over the video views, the enabled flags and the selected audio device.
 * Connecting and closing go through EndpointStateContext. attach sends a RoomAttachRequest,
 * retries it with a growing delay on error, and records which participant the endpoint is attached
 * to.
 */
package com.sendbird.calls.internal.room.endpoint

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.room.RoomAttachRequest
import com.sendbird.calls.internal.pc.Direction
import com.sendbird.calls.internal.pc.PeerConnectionClient
import com.sendbird.calls.internal.pc.PeerConnectionClientFactory
import com.sendbird.calls.internal.pc.PeerConnectionClientStatus
import com.sendbird.calls.internal.room.RoomContext
import com.sendbird.calls.internal.room.endpoint.state.EndpointStateContext
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.runDelayed

internal class Endpoint(
    private val roomContext: RoomContext,
    internal val audioDirection: Direction,
    internal val videoDirection: Direction,
    private val isVideoCall: Boolean,
    isAudioOn: Boolean,
    isVideoOn: Boolean,
) {
    /**
     * Assigned first in init and replaced by renewPeerConnectionClient; reading it before init
     * finishes would throw.
     */
    internal lateinit var peerConnectionClient: PeerConnectionClient

    /**
     * attach refuses to run while this is null or empty.
     */
    internal var endpointId: String? = null

    /** associated participant ID */
    internal var attachedTo: String? = null

    internal var onReconnecting: ((endpoint: Endpoint) -> Unit)? = null
    internal var onReconnected: ((endpoint: Endpoint) -> Unit)? = null
    internal var onClosed: ((endpoint: Endpoint) -> Unit)? = null
    internal var onConnected: ((endpoint: Endpoint) -> Unit)? = null

    /**
     * Invoked only from the audio manager callback, which is started only when the audio direction
     * is sendable.
     */
    internal var onAudioDeviceChanged: ((currentAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>) -> Unit)? =
        null

    /**
     * Property initializers and init blocks run in declaration order, so this runs before
     * endpointStateContext is built; createPeerConnectionClient does not use it.
     */
    init {
        createPeerConnectionClient(
            localVideoView = null,
            remoteVideoView = null,
            isAudioOn = isAudioOn,
            isVideoOn = isVideoOn,
            currentAudioDevice = null,
        )
    }

    private val endpointStateContext: EndpointStateContext =
        EndpointStateContext(this, roomContext)

    private val tag = "[Endpoint][$endpointId]"

    /**
     * Every setting is read from the old client before it is closed, because the new client is
     * created only after close.
     */
    internal fun renewPeerConnectionClient() {
        val localVideoView = peerConnectionClient.localVideoView
        val remoteVideoView = peerConnectionClient.remoteVideoView
        val isAudioOn = peerConnectionClient.peerConnection.isAudioEnabled
        val isVideoOn = peerConnectionClient.peerConnection.isVideoEnabled
        val currentAudioDevice = peerConnectionClient.currentAudioDevice
        peerConnectionClient.close()
        createPeerConnectionClient(
            localVideoView = localVideoView,
            remoteVideoView = remoteVideoView,
            isAudioOn = isAudioOn,
            isVideoOn = isVideoOn,
            currentAudioDevice = currentAudioDevice,
        )
    }

    internal fun createPeerConnectionClient(
        localVideoView: SendBirdVideoView?,
        remoteVideoView: SendBirdVideoView?,
        isAudioOn: Boolean,
        isVideoOn: Boolean,
        currentAudioDevice: AudioDevice?,
    ) {
        val context = roomContext.context
        val client = PeerConnectionClientFactory.createPeerConnectionClient(
            context,
            isVideoCall,
            true,
            PeerConnectionClientStatus.ACTIVE,
            audioDirection = audioDirection,
            videoDirection = videoDirection,
        ).apply {
            // View binding and audio manager start are posted to the UI thread, so they may run
            // after setAudioEnabled below and after peerConnectionClient is assigned.
            SendBirdCall.runOnUIThread {
                if (this@Endpoint.isVideoCall) {
                    this.setRemoteVideoView(remoteVideoView)
                    this.setLocalVideoView(localVideoView)
                }

                if (getAudioDirection().isSendable) {
                    this.startAudioManager(this@Endpoint.isVideoCall) { selectedAudioDevice, availableAudioDevices ->
                        this@Endpoint.onAudioDeviceChanged?.invoke(
                            selectedAudioDevice,
                            availableAudioDevices
                        )
                    }
                    // A device is selected only when one is carried over; on the first creation
                    // currentAudioDevice is null, so result logs as null.
                    val result = currentAudioDevice?.let { selectAudioDevice(currentAudioDevice) }
                    Logger.v("[Endpoint] createPeerConnection(), selectAudioDevice($currentAudioDevice), result: $result")
                }
            }

            setAudioEnabled(isAudioOn)
            setVideoEnabled(isVideoOn, true)
            // The video source starts only for a video call whose video direction is sendable.
            if (getVideoDirection().isSendable && this@Endpoint.isVideoCall) {
                startVideoSource()
            }
        }
        peerConnectionClient = client
    }

    internal fun connect() {
        endpointStateContext.connect()
    }

    /**
     * Each failed precondition calls completionHandler(false) at once, without sending anything.
     */
    internal fun attach(participantId: String, completionHandler: (attached: Boolean) -> Unit) {
        Logger.v("$tag attach(participantId: $participantId)")
        if (endpointId.isNullOrEmpty()) {
            Logger.v("$tag endpointId is null or empty.")
            completionHandler.invoke(false)
            return
        }
        if (!audioDirection.isReceivable && !videoDirection.isReceivable) {
            Logger.v("$tag the endpoint is not able to attach because it's not receivable.")
            completionHandler.invoke(false)
            return
        }
        if (!endpointStateContext.isConnected()) {
            Logger.v("$tag endpoint is not connected yet.")
            completionHandler.invoke(false)
            return
        }

        // Captured by responseHandler, so the count is shared across every resend of the same
        // command.
        var retryCounter = 0
        val command = RoomAttachRequest(
            roomId = roomContext.roomId,
            myParticipantId = roomContext.localParticipant.participantId,
            endpointId = endpointId!!,
            attachTo = participantId
        )
        // Resends the same request with a growing delay until the retry limit is reached
        val responseHandler = object : (Command?, SendBirdException?) -> Unit {
            override fun invoke(response: Command?, e: SendBirdException?) {
                if (e != null) {
                    // The post-increment logs the old value. Trace: first error logs 0, counter
                    // becomes 1 and the retry waits 1000 ms; second logs 1, waits 2000 ms; third
                    // logs 2, counter reaches 3 and the handler gets false, so at most three sends
                    // are made.
                    Logger.e("Failed to attach to endpoint. participantId: $participantId, endpointId: $endpointId. retryCounter: ${retryCounter++}")
                    if (retryCounter == ATTACH_RETRY_COUNTER) {
                        completionHandler.invoke(false)
                    } else {
                        runDelayed(retryCounter * 1_000L) {
                            // Passing this lets the same handler, with the same counter, handle
                            // the resent request's response.
                            roomContext.commandSender.send(command, this)
                        }
                    }
                } else {
                    // Set only after a success, so attachedTo keeps its previous value after a
                    // failure.
                    attachedTo = participantId
                    completionHandler.invoke(true)
                }
            }
        }
        roomContext.commandSender.send(command, responseHandler)
    }

    /** Closes this endpoint. */
    internal fun close(shouldDeleteEndpoint: Boolean) {
        endpointStateContext.close(shouldDeleteEndpoint)
    }

    private companion object {
        /**
         * The number of failed sends after which attach gives up.
         */
        private const val ATTACH_RETRY_COUNTER = 3
    }
}
