/*
 * Wraps one WebRTC peer connection of a call. The constructor builds a factory and the connection,
 * and creates local tracks and transceivers according to the audio and video Direction. Outside
 * callers then switch camera capture, video sinks and the audio route. Offers, remote descriptions
 * and ICE events are not acted on directly: they go to the current PeerConnectionState under one
 * lock, so the state object decides what each one means. changeState() swaps states through
 * onDestroy and onCreate. Results come back through peerConnectionClientEvent as local
 * descriptions, ICE candidates, errors and video setting changes, and close() stops the camera and
 * moves to the closed state.
 */
package com.sendbird.calls.internal.pc

import android.content.Context
import android.media.AudioManager
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.model.TurnCredential
import com.sendbird.calls.internal.pc.state.PeerConnectionIdleState
import com.sendbird.calls.internal.pc.state.PeerConnectionState
import com.sendbird.calls.internal.util.Logger
import org.webrtc.AudioTrack
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RtpTransceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.VideoCapturer
import org.webrtc.VideoSink
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.audio.JavaAudioDeviceModule

internal enum class PeerConnectionClientStatus { ACTIVE, INACTIVE }

/** Media settings of a peer connection. */
internal class PeerConnectionParameters(
    val videoCodec: String = "VP8",
    val videoFlexfecEnabled: Boolean = false,
    val disableWebRtcAGCAndHPF: Boolean = false
)

/**
 * Forwards to the constructor, and parameters keeps its default here.
 */
internal object PeerConnectionClientFactory {
    fun createPeerConnectionClient(
        context: Context,
        isVideoCall: Boolean,
        isInitiator: Boolean,
        status: PeerConnectionClientStatus,
        audioDirection: Direction = Direction.SEND_RECV,
        videoDirection: Direction = Direction.SEND_RECV,
        turnCredential: TurnCredential? = null
    ): PeerConnectionClient =
        PeerConnectionClient(context, isVideoCall, isInitiator, status, audioDirection, videoDirection, turnCredential)
}

/**
 * One WebRTC peer connection with its local tracks, camera, audio route and video views. Its
 * PeerConnectionState moves on the connection's events, one at a time.
 */
internal class PeerConnectionClient(
    private val context: Context,
    val isVideoCall: Boolean,
    var isInitiator: Boolean,
    var status: PeerConnectionClientStatus,
    private val audioDirection: Direction,
    private val videoDirection: Direction,
    turnCredential: TurnCredential?,
    val parameters: PeerConnectionParameters = PeerConnectionParameters()
) {
    /**
     * Ids are unique within the process because the counter is shared and atomic, giving pc-1,
     * pc-2 and so on. Signalling payloads carry such ids in peer_connection_id.
     */
    val peerConnectionId: String = "pc-" + Constants.peerConnectionCounter.incrementAndGet()
    var peerConnectionClientEvent: PeerConnectionClientEvent? = null
    var useIceRestart: Boolean = true
    /**
     * Starts idle. Only changeState() replaces it, and both reads and swaps happen under lock.
     */
    private var state: PeerConnectionState = PeerConnectionIdleState()
    private val lock = Any()

    /**
     * Each client creates its own EGL context, audio device module and factory, and none of them
     * is shared with other instances.
     */
    val eglBase: EglBase = EglBase.create()
    val audioDeviceModule: JavaAudioDeviceModule = JavaAudioDeviceModule.builder(context).createAudioDeviceModule()
    private val factory: PeerConnectionFactory = PeerConnectionFactory.builder()
        .setAudioDeviceModule(audioDeviceModule).createPeerConnectionFactory()

    private var localAudioTrack: AudioTrack? = null
    private var localVideoTrack: VideoTrack? = null
    private var remoteVideoTrack: VideoTrack? = null
    private var videoSource: VideoSource? = null
    private var videoCapturer: VideoCapturer? = null
    private var cameraManager: CameraManager? = null
    /**
     * Remembered so that startVideoSource() captures at the last resolution set, even when it was
     * set before the camera started.
     */
    private var resolution: Resolution = DEFAULT_RESOLUTION

    var localVideoView: SendBirdVideoView? = null
        private set
    var remoteVideoView: SendBirdVideoView? = null
        private set

    var currentAudioDevice: AudioDevice? = null
        private set
    var availableAudioDevices: Set<AudioDevice> = emptySet()
        private set
    private var audioDeviceListener: ((AudioDevice?, Set<AudioDevice>) -> Unit)? = null

    /**
     * Property initializers run in order, so this is built before the init block below and after
     * factory, which its own init uses.
     */
    val peerConnection = LocalPeerConnection(turnCredential)

    init {
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(context)
                .setFieldTrials(getFieldTrials(parameters)).createInitializationOptions()
        )
        // Audio gets a transceiver unless its direction is NONE, and a local track only when that
        // direction can send. Video follows the same rule but also requires a video call.
        if (audioDirection != Direction.NONE) {
            if (audioDirection.isSendable) {
                localAudioTrack = factory.createAudioTrack("ARDAMSa", factory.createAudioSource(MediaConstraints()))
            }
            peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO, audioDirection)
        }
        if (isVideoCall && videoDirection != Direction.NONE) {
            if (videoDirection.isSendable) {
                videoSource = factory.createVideoSource(false)
                localVideoTrack = videoSource?.let { factory.createVideoTrack("ARDAMSv", it) }
            }
            if (videoDirection.isReceivable) {
                // Created only when video can be received. setRemoteVideoView() and
                // addRemoteVideoSink() attach to this track.
                remoteVideoTrack = factory.createVideoTrack("remote", VideoSource())
            }
            peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO, videoDirection)
        }
    }

    fun getAudioDirection(): Direction = audioDirection
    fun getVideoDirection(): Direction = videoDirection

    /**
     * The old state's onDestroy runs before the new state's onCreate, both under the lock, so no
     * event reaches a half-switched state.
     */
    fun changeState(newState: PeerConnectionState) = synchronized(lock) {
        Logger.v("[PeerConnectionClient] changeState(${state.stateName} >> ${newState.stateName})")
        state.onDestroy(this)
        state = newState
        newState.onCreate(this)
    }

    /**
     * Every state-bound call goes through here. Observer events and caller requests therefore run
     * one at a time against whichever state is current at that moment.
     */
    private fun onState(block: PeerConnectionState.() -> Unit) = synchronized(lock) { state.block() }

    fun createOffer() = onState { createOffer(this@PeerConnectionClient) }

    fun setRemoteDescription(sdp: SessionDescription) = onState {
        // An OFFER goes to setOffer. Every other type, answers included, goes to setAnswer.
        if (sdp.type == SessionDescription.Type.OFFER) setOffer(this@PeerConnectionClient, sdp)
        else setAnswer(this@PeerConnectionClient, sdp)
    }

    /**
     * Skips the state object and the lock, and applies the candidate to the connection whatever
     * the state is.
     */
    fun addRemoteIceCandidate(candidate: IceCandidate) {
        peerConnection.pc.addIceCandidate(candidate)
    }

    fun removeRemoteIceCandidates(candidates: Array<IceCandidate>) {
        peerConnection.pc.removeIceCandidates(candidates)
    }

    fun getStats(callback: RTCStatsCollectorCallback) = peerConnection.pc.getStats(callback)

    fun setAudioEnabled(enabled: Boolean): Boolean {
        // Returns false when audio cannot be sent because there is no local track. The flag on
        // LocalPeerConnection follows the track.
        val track = localAudioTrack ?: return false
        track.setEnabled(enabled)
        peerConnection.isAudioEnabled = enabled
        return true
    }

    /** Switches the camera's track; [force] applies it even when it is already in that state. */
    fun setVideoEnabled(enabled: Boolean, force: Boolean): Boolean {
        val track = localVideoTrack ?: return false
        // Without force, an unchanged setting returns false and fires no event. With force,
        // enabling an already enabled track applies it again and fires
        // onLocalVideoSettingsChanged.
        if (!force && peerConnection.isVideoEnabled == enabled) return false
        track.setEnabled(enabled)
        peerConnection.isVideoEnabled = enabled
        peerConnectionClientEvent?.onLocalVideoSettingsChanged()
        return true
    }

    fun startVideoSource() {
        // Needs a video source, which exists only when video can be sent, and no running capturer,
        // so a second call does nothing. The CameraManager is created once and kept. If no
        // capturer can be created, videoCapturer stays null and a later call tries again.
        val source = videoSource ?: return
        if (videoCapturer != null) return
        val manager = cameraManager ?: CameraManager(context).also { cameraManager = it }
        videoCapturer = manager.createVideoCapturer(context, true)?.apply {
            initialize(null, context, source.capturerObserver)
            // Capture runs at the current resolution and 24 fps.
            startCapture(resolution.width, resolution.height, 24)
        }
    }

    fun setVideoResolution(resolution: Resolution) {
        this.resolution = resolution
        // Applies at once to a running capturer. Otherwise the value is only stored for
        // startVideoSource().
        videoCapturer?.changeCaptureFormat(resolution.width, resolution.height, 24)
    }

    fun switchCamera(handler: CompletionHandler?) {
        val manager = cameraManager
        // Fails through the handler with a fixed error when the camera was never started.
        // Otherwise the CameraManager reports its own result.
        if (manager == null || videoCapturer == null) {
            handler?.onResult(com.sendbird.calls.SendBirdException.getSendBirdException(1800401))
            return
        }
        manager.switchCamera { e -> handler?.onResult(e) }
    }

    fun setLocalVideoView(view: SendBirdVideoView?) {
        // Moves the local track's output from the old view to the new one, and null just detaches
        // it. Without a local track the view is still stored but shows nothing.
        localVideoView?.let { localVideoTrack?.removeSink(it) }
        localVideoView = view
        view?.let { localVideoTrack?.addSink(it) }
    }

    fun setRemoteVideoView(view: SendBirdVideoView?) {
        remoteVideoView?.let { remoteVideoTrack?.removeSink(it) }
        remoteVideoView = view
        view?.let { remoteVideoTrack?.addSink(it) }
    }

    fun addLocalVideoSink(sink: VideoSink) = localVideoTrack?.addSink(sink)
    fun addRemoteVideoSink(sink: VideoSink) = remoteVideoTrack?.addSink(sink)
    /**
     * Removes the sink from both tracks, so the caller need not know which track it was added to.
     */
    fun removeVideoSink(sink: VideoSink) {
        localVideoTrack?.removeSink(sink)
        remoteVideoTrack?.removeSink(sink)
    }

    /** Takes the audio route (speaker for video, earpiece for audio) and reports it and the others. */
    fun startAudioManager(isVideoCall: Boolean, listener: (AudioDevice?, Set<AudioDevice>) -> Unit) {
        audioDeviceListener = listener
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The speaker is always offered. A wired headset replaces the earpiece, and Bluetooth is
        // added when SCO is on. For example, with a headset plugged in and no Bluetooth the set is
        // {SPEAKERPHONE, WIRED_HEADSET}.
        availableAudioDevices = buildSet {
            add(AudioDevice.SPEAKERPHONE)
            if (audioManager.isWiredHeadsetOn) add(AudioDevice.WIRED_HEADSET) else add(AudioDevice.EARPIECE)
            if (audioManager.isBluetoothScoOn) add(AudioDevice.BLUETOOTH)
        }
        // For an audio call, first picks the headset or the earpiece. It always finds one, because
        // the set holds exactly one of the two.
        selectAudioDevice(if (isVideoCall) AudioDevice.SPEAKERPHONE else availableAudioDevices.first { it != AudioDevice.SPEAKERPHONE })
    }

    fun selectAudioDevice(audioDevice: AudioDevice): Boolean {
        // Returns false for any device outside the last computed set, so it always fails before
        // startAudioManager() has filled that set.
        if (audioDevice !in availableAudioDevices) return false
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        // Sets the speaker and Bluetooth SCO flags from the chosen device, then reports the choice
        // and the whole set to the listener.
        audioManager.isSpeakerphoneOn = audioDevice == AudioDevice.SPEAKERPHONE
        audioManager.isBluetoothScoOn = audioDevice == AudioDevice.BLUETOOTH
        currentAudioDevice = audioDevice
        audioDeviceListener?.invoke(currentAudioDevice, availableAudioDevices)
        return true
    }

    fun close() {
        // stopCapture may throw InterruptedException. It is logged here so that the rest of the
        // close still runs.
        try {
            videoCapturer?.stopCapture()
        } catch (e: InterruptedException) {
            Logger.e("[PeerConnectionClient] stopCapture() interrupted")
        }
        videoCapturer = null
        cameraManager?.invalidateCapturer()
        // The camera is stopped and its capturer dropped before the state changes to closed.
        changeState(com.sendbird.calls.internal.pc.state.PeerConnectionClosedState())
    }

    /** The connection itself, with what its local tracks send. */
    inner class LocalPeerConnection(turnCredential: TurnCredential?) {
        /**
         * Assigned once in init below. The ICE observer and the SDP observers both use it.
         */
        internal val pc: PeerConnection
        var isAudioEnabled: Boolean = true
        var isVideoEnabled: Boolean = true

        private val observer = object : PeerConnection.Observer {
            override fun onSignalingChange(newState: PeerConnection.SignalingState) = Unit
            override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
                Logger.v("[PeerConnectionClient] onIceConnectionChange($newState)")
                // Only these four ICE connection states drive the state object, each through its
                // own handler under the lock. Other values, and all signaling and gathering
                // changes, are ignored.
                when (newState) {
                    PeerConnection.IceConnectionState.CONNECTED -> onState { onIceConnected(this@PeerConnectionClient) }
                    PeerConnection.IceConnectionState.DISCONNECTED -> onState { onIceDisconnected(this@PeerConnectionClient) }
                    PeerConnection.IceConnectionState.FAILED -> onState { onIceFailed(this@PeerConnectionClient) }
                    PeerConnection.IceConnectionState.CLOSED -> onState { onPeerConnectionClosed(this@PeerConnectionClient) }
                    else -> Unit
                }
            }
            override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) = Unit
            override fun onIceCandidate(candidate: IceCandidate) {
                // Local candidates go straight to the event listener, not through the state
                // object.
                peerConnectionClientEvent?.onIceCandidate(candidate)
            }
            override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {
                peerConnectionClientEvent?.onIceCandidatesRemoved(candidates)
            }
            override fun onAddTrack(track: MediaStreamTrack) = Unit
        }

        init {
            // Each TURN url becomes its own ICE server sharing the same username and password. A
            // missing credential or url list gives no servers, and a missing username or password
            // becomes an empty string.
            val iceServers = turnCredential?.turnUrls.orEmpty().map {
                PeerConnection.IceServer.builder(listOf(it)).setUsername(turnCredential?.username ?: "")
                    .setPassword(turnCredential?.password ?: "").createIceServer()
            }
            pc = factory.createPeerConnection(PeerConnection.RTCConfiguration(iceServers), observer)
        }

        internal fun addTransceiver(type: MediaStreamTrack.MediaType, direction: Direction) {
            pc.addTransceiver(type, RtpTransceiver.RtpTransceiverInit(direction.toRtpTransceiverDirection()))
        }

        /**
         * Shared by createOffer() and createAnswer(). The created description is set as the local
         * description and reported only after that set succeeds.
         */
        private val createObserver = object : SdpObserver {
            override fun onCreateSuccess(sdp: SessionDescription) {
                // The SDP text goes through preferCodec with the codec name from parameters before
                // it is set, so the reported description is the rewritten one.
                val local = createSessionDescription(sdp.type, preferCodec(sdp.description, getSdpVideoCodecName(parameters), false))
                pc.setLocalDescription(object : SdpObserver {
                    override fun onCreateSuccess(sdp: SessionDescription) = Unit
                    override fun onSetSuccess() {
                        // Passes isInitiator as it reads at this moment. It is a var, so it may
                        // have changed since the description was requested.
                        peerConnectionClientEvent?.onLocalDescription(isInitiator, local)
                    }
                    override fun onCreateFailure(error: String) = Unit
                    override fun onSetFailure(error: String) {
                        peerConnectionClientEvent?.onPeerConnectionError("setLocalDescription: $error")
                    }
                }, local)
            }
            override fun onSetSuccess() = Unit
            override fun onCreateFailure(error: String) {
                peerConnectionClientEvent?.onPeerConnectionError("createSdp: $error")
            }
            override fun onSetFailure(error: String) = Unit
        }

        /**
         * Offer constraints depend on whether ICE is to be restarted, while answers use empty
         * constraints.
         */
        fun createOffer(isIceRestart: Boolean) = pc.createOffer(createObserver, getMediaConstraints(isIceRestart))

        fun createAnswer() = pc.createAnswer(createObserver, MediaConstraints())

        fun setRemoteDescription(sdp: SessionDescription) {
            // Only a failure is reported, and success is silent.
            pc.setRemoteDescription(object : SdpObserver {
                override fun onCreateSuccess(sdp: SessionDescription) = Unit
                override fun onSetSuccess() = Unit
                override fun onCreateFailure(error: String) = Unit
                override fun onSetFailure(error: String) {
                    peerConnectionClientEvent?.onPeerConnectionError("setRemoteDescription: $error")
                }
            }, sdp)
        }

        fun close() = pc.close()
    }
}
