/*
 * Drives one call from creation to release: createOutgoing() or createIncoming() builds it, and
 * dial() or ring() starts its state manager in the idle or ringing state. Application controls,
 * peer-connection events and the server's push commands are posted to that state manager, and the
 * states then call the internal methods here to send dial, accept, end and SDP requests, open
 * media, and start or stop timers. A single PeerConnectionClient is created lazily and reused; its
 * SDP and ICE events become signalling requests. callId stays null until it is known, and audio or
 * video changes made before then wait in pendingStatusRequests. Listener callbacks go through
 * SendBirdCall.runOnThreadOption.
 */
package com.sendbird.calls

import android.content.Context
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.handler.DirectCallListener
import com.sendbird.calls.internal.SendBirdCallMain
import com.sendbird.calls.internal.StatsManager
import com.sendbird.calls.internal.command.AcceptPushCommand
import com.sendbird.calls.internal.command.AcceptRequest
import com.sendbird.calls.internal.command.AcceptResponse
import com.sendbird.calls.internal.command.AliveRequest
import com.sendbird.calls.internal.command.AnswerPushCommand
import com.sendbird.calls.internal.command.AnswerRequest
import com.sendbird.calls.internal.command.AudioStatusPushCommand
import com.sendbird.calls.internal.command.AudioStatusRequest
import com.sendbird.calls.internal.command.BaseEndPushCommand
import com.sendbird.calls.internal.command.BaseEndRequest
import com.sendbird.calls.internal.command.BaseEndResponse
import com.sendbird.calls.internal.command.CandidatePushCommand
import com.sendbird.calls.internal.command.CandidateRequest
import com.sendbird.calls.internal.command.DeleteCustomItemsPushCommand
import com.sendbird.calls.internal.command.DialPushCommand
import com.sendbird.calls.internal.command.DialRequest
import com.sendbird.calls.internal.command.DialResponse
import com.sendbird.calls.internal.command.DirectCallPushCommand
import com.sendbird.calls.internal.command.OfferPushCommand
import com.sendbird.calls.internal.command.OfferRequest
import com.sendbird.calls.internal.command.OtherDeviceAcceptedPushCommand
import com.sendbird.calls.internal.command.RecordingStatusPushCommand
import com.sendbird.calls.internal.command.RecordingStatusRequest
import com.sendbird.calls.internal.command.RemoveCandidatesPushCommand
import com.sendbird.calls.internal.command.RemoveCandidatesRequest
import com.sendbird.calls.internal.command.TurnChangedPushCommand
import com.sendbird.calls.internal.command.UpdateCustomItemsPushCommand
import com.sendbird.calls.internal.command.VideoStatusPushCommand
import com.sendbird.calls.internal.command.VideoStatusRequest
import com.sendbird.calls.internal.model.Candidate
import com.sendbird.calls.internal.model.Capability
import com.sendbird.calls.internal.model.Constraints
import com.sendbird.calls.internal.model.TurnCredential
import com.sendbird.calls.internal.pc.Direction
import com.sendbird.calls.internal.pc.PeerConnectionClient
import com.sendbird.calls.internal.pc.PeerConnectionClientEvent
import com.sendbird.calls.internal.pc.PeerConnectionClientFactory
import com.sendbird.calls.internal.pc.PeerConnectionClientStatus
import com.sendbird.calls.internal.pc.Recorder
import com.sendbird.calls.internal.pc.createSessionDescription
import com.sendbird.calls.internal.state.DirectCallEndedState
import com.sendbird.calls.internal.state.DirectCallIdleState
import com.sendbird.calls.internal.state.DirectCallRingingState
import com.sendbird.calls.internal.state.DirectCallStateManager
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.PendingStatusRequests
import com.sendbird.calls.internal.util.compress
import com.sendbird.calls.internal.util.uncompress
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import java.util.Timer
import kotlin.concurrent.timer

/**
 * A one-to-one call, dialled or received. Its state machine (internal.state) decides what each
 * event means; this class carries it out: the signalling requests, the peer connection, the timers,
 * sounds, stats and recordings, and the events for the application's listener.
 */
class DirectCall private constructor(
    private val main: SendBirdCallMain,
    private val context: Context,
    /** true for the call this device dialled. */
    val isOutgoing: Boolean,
    private var callOptions: CallOptions
) {
    /**
     * RINGING is handed to main.notifyRinging() by dispatchEvent(); the other event types go to
     * the call's listener.
     */
    enum class DirectCallEventType { RINGING, ESTABLISHED, CONNECTED, RECONNECTING, RECONNECTED, ENDED }

    var callId: String? = null
        /**
         * Copied into statsManager so that stats reports carry the call id.
         */
        internal set(value) {
            field = value
            statsManager.callId = value
        }
    var isVideoCall: Boolean = false
        /**
         * Mirrored into statsManager as well.
         */
        internal set(value) {
            field = value
            statsManager.isVideoCall = value
        }
    var caller: User? = null
        private set
    var callee: User? = null
        private set
    val myRole: DirectCallUserRole
        get() = if (isOutgoing) DirectCallUserRole.CALLER else DirectCallUserRole.CALLEE
    /**
     * The other party: the callee when this device dialled, otherwise the caller. It is null until
     * setCallUser() runs.
     */
    val remoteUser: User?
        get() = if (isOutgoing) callee else caller

    var startedAt: Long = 0
        private set
    var endedAt: Long = 0
        private set
    /**
     * In milliseconds: 0 before start, still growing while the call has not ended. For example,
     * startedAt 1000 and endedAt 61000 give 60000.
     */
    val duration: Long
        get() = if (startedAt == 0L) 0 else (if (endedAt == 0L) System.currentTimeMillis() else endedAt) - startedAt

    var customItems: Map<String, String> = emptyMap()
        private set
    /**
     * Taken from the options the call was built with; for an incoming call these are default
     * CallOptions until accept() replaces them.
     */
    var isLocalAudioEnabled: Boolean = callOptions.isAudioEnabled
        private set
    var isLocalVideoEnabled: Boolean = callOptions.isVideoEnabled
        private set
    /**
     * The remote side's audio and video are assumed on until an audio or video status push says
     * otherwise.
     */
    var isRemoteAudioEnabled: Boolean = true
        private set
    var isRemoteVideoEnabled: Boolean = true
        private set
    var remoteRecordingStatus: RecordingStatus = RecordingStatus.NONE
        private set
    var listener: DirectCallListener? = null
        private set

    /**
     * Either signal is enough: the ended state, or an endedAt set by updateEndedAt().
     */
    val isEnded: Boolean
        get() = stateManager.state is DirectCallEndedState || endedAt != 0L

    /**
     * The measure and sending intervals are in seconds; startStatsTimer() multiplies the measure
     * interval by 1000.
     */
    internal val statsManager = StatsManager(context, main.commandRouter, STATS_MEASURE_INTERVAL, STATS_SENDING_INTERVAL)
    internal var remoteConstraints: Constraints? = null
    internal var peerConnectionClientConfiguration: TurnCredential? = null
    internal var remoteCapabilities: List<Capability>? = null
    /**
     * A local end reason takes priority over a remote one in endResult.
     */
    internal var localEndedCall: DirectCallEndResult? = null
    private var remoteEndResult: DirectCallEndResult? = null
    /**
     * For example, if abort() set CANCELED and a push later brought DECLINED, endResult is
     * CANCELED.
     */
    val endResult: DirectCallEndResult
        get() = localEndedCall ?: remoteEndResult ?: DirectCallEndResult.NONE
    /**
     * Set once by createOrGetPeerConnectionClient() and reused for the rest of the call; media
     * controls do nothing while it is null.
     */
    internal var activePeerConnectionClient: PeerConnectionClient? = null
        private set

    private val stateManager = DirectCallStateManager(this)
    /**
     * Holds audio and video changes made while callId is still null; sendPendingStatusRequests()
     * sends them later.
     */
    private val pendingStatusRequests = PendingStatusRequests()
    /**
     * Keyed by recording id; startRecording() refuses while any entry exists, so it holds at most
     * one recorder.
     */
    private val recorders = mutableMapOf<String, Recorder>()
    private var aliveTimer: Timer? = null
    private var statsTimer: Timer? = null
    /**
     * Kept so that a client created later receives the views in createOrGetPeerConnectionClient().
     */
    private var localVideoView: SendBirdVideoView? = null
    private var remoteVideoView: SendBirdVideoView? = null
    private var dialHandler: DialHandler? = null

    /**
     * The public way to replace the listener, since the property's setter is private.
     */
    fun setListener(listener: DirectCallListener?) {
        this.listener = listener
    }

    // ---- the application's controls

    fun accept(params: AcceptParams) {
        // Replaced before posting, because sendAcceptRequest() and setCallOptions() read
        // callOptions when the state acts on the accept.
        callOptions = params.callOptions
        isLocalAudioEnabled = callOptions.isAudioEnabled
        isLocalVideoEnabled = callOptions.isVideoEnabled
        stateManager.post { accept(it) }
    }

    fun end() = stateManager.post { end(it) }

    fun muteMicrophone() = setLocalAudio(false)
    fun unmuteMicrophone() = setLocalAudio(true)
    fun startVideo() = setLocalVideo(true)
    fun stopVideo() = setLocalVideo(false)

    /**
     * Updates the flag and the media right away. Before callId is known, for example muting while
     * dialling, the change is parked in pendingStatusRequests instead of being sent.
     */
    private fun setLocalAudio(enabled: Boolean) {
        isLocalAudioEnabled = enabled
        activePeerConnectionClient?.setAudioEnabled(enabled)
        val id = callId
        if (id == null) pendingStatusRequests.isLocalAudioEnabled = enabled
        else main.commandRouter.send(AudioStatusRequest(id, enabled), null)
    }

    private fun setLocalVideo(enabled: Boolean) {
        // On an audio call the request is ignored, and isLocalVideoEnabled does not change.
        if (!isVideoCall) return
        isLocalVideoEnabled = enabled
        activePeerConnectionClient?.setVideoEnabled(enabled, false)
        val id = callId
        if (id == null) pendingStatusRequests.isLocalVideoEnabled = enabled
        else main.commandRouter.send(VideoStatusRequest(id, enabled), null)
    }

    fun switchCamera(handler: CompletionHandler?) {
        val client = activePeerConnectionClient
        // A refusal is reported on the calling thread; the result of a switch goes through
        // runOnThreadOption.
        if (client == null || !isVideoCall) {
            handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_CAMERA_SWITCH))
            return
        }
        client.switchCamera { e -> SendBirdCall.runOnThreadOption { handler?.onResult(e) } }
    }

    /**
     * With no client yet, this is null and the device set is empty.
     */
    val currentAudioDevice: AudioDevice?
        get() = activePeerConnectionClient?.currentAudioDevice
    val availableAudioDevices: Set<AudioDevice>
        get() = activePeerConnectionClient?.availableAudioDevices ?: emptySet()

    fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?) {
        // Having no client counts as a failure and reports ERR_CHANGING_AUDIO_DEVICE.
        val ok = activePeerConnectionClient?.selectAudioDevice(audioDevice) ?: false
        SendBirdCall.runOnThreadOption {
            handler?.onResult(if (ok) null else SendBirdException.getSendBirdException(SendBirdError.ERR_CHANGING_AUDIO_DEVICE))
        }
    }

    fun setLocalVideoView(view: SendBirdVideoView?) {
        localVideoView = view
        activePeerConnectionClient?.setLocalVideoView(view)
    }

    fun setRemoteVideoView(view: SendBirdVideoView?) {
        remoteVideoView = view
        activePeerConnectionClient?.setRemoteVideoView(view)
    }

    /**
     * Starts recording the call into [RecordingOptions.directoryPath]; returns the recording's id.
     * One recording runs at a time. When the call isn't connected, the type needs video on an audio
     * call, or a recording is already in progress, it returns null and the recording listeners'
     * onRecordingFailed gets the error, with an empty recording id (none was started).
     */
    fun startRecording(options: RecordingOptions): String? {
        val id = callId
        val client = activePeerConnectionClient
        // The checks run in this order, so a call that is not connected reports that error even
        // when the type is also wrong. Being connected needs callId, a client and startedAt, and
        // the call must not be ended.
        if (id == null || client == null || startedAt == 0L || isEnded) return refuseRecording(SendBirdError.ERR_CALL_NOT_CONNECTED_YET)
        // On an audio call only the two audio-only recording types pass.
        if (!isVideoCall && options.recordingType != RecordingOptions.RecordingType.REMOTE_AUDIO_ONLY &&
            options.recordingType != RecordingOptions.RecordingType.LOCAL_REMOTE_AUDIOS) return refuseRecording(SendBirdError.ERR_WRONG_RECORDING_TYPE_FOR_AUDIO_CALL)
        if (recorders.isNotEmpty()) return refuseRecording(SendBirdError.ERR_RECORDING_ALREADY_IN_PROGRESS)
        val recorder = Recorder(id, options)
        // Runs when the recorder finishes. It drops the recorder, tells the server the status is
        // NONE, and reports success only when there is a path and no error; otherwise it reports
        // the error, or ERR_FAILED_TO_STOP_RECORDING when there is none.
        recorder.recordingListener = { recordingId, recordingOptions, path, e ->
            recorders.remove(recordingId)
            main.commandRouter.send(RecordingStatusRequest(id, recordingId, recordingOptions.recordingType, RecordingStatus.NONE), null)
            SendBirdCall.runOnThreadOption {
                main.recordingListeners.values.forEach {
                    if (e == null && path != null) it.onRecordingSucceeded(this, recordingId, recordingOptions, path)
                    else it.onRecordingFailed(this, recordingId, e ?: SendBirdException.getSendBirdException(SendBirdError.ERR_FAILED_TO_STOP_RECORDING))
                }
            }
        }
        return try {
            // The recorder's audio callbacks and video sinks are attached after its encoders are
            // ready. It is registered, and RECORDING announced, only once every step has
            // succeeded.
            recorder.initEncoders(client.eglBase.eglBaseContext, RECORDING_WIDTH, RECORDING_HEIGHT)
            client.audioDeviceModule.setSamplesReadyCallbacks(recorder.getLocalAudioSamplesReadyCallback(), recorder.getRemoteAudioSamplesReadyCallback())
            client.addLocalVideoSink(recorder.getLocalVideoSink())
            client.addRemoteVideoSink(recorder.getRemoteVideoSink())
            recorders[recorder.recordingId] = recorder
            main.commandRouter.send(RecordingStatusRequest(id, recorder.recordingId, options.recordingType, RecordingStatus.RECORDING), null)
            recorder.recordingId
        } catch (e: Exception) {
            Logger.e("[DirectCall] startRecording() failed: $e")
            recorders.remove(recorder.recordingId)
            client.audioDeviceModule.setSamplesReadyCallbacks(null, null)
            client.removeVideoSink(recorder.getLocalVideoSink())
            client.removeVideoSink(recorder.getRemoteVideoSink())
            refuseRecording((e as? SendBirdException)?.code ?: SendBirdError.ERR_FAILED_TO_START_RECORDING)
        }
    }

    /**
     * The recording id is empty because no recording was created.
     */
    private fun refuseRecording(code: Int): String? {
        val e = SendBirdException.getSendBirdException(code)
        SendBirdCall.runOnThreadOption { main.recordingListeners.values.forEach { it.onRecordingFailed(this, "", e) } }
        return null
    }

    fun stopRecording(recordingId: String): Boolean {
        // Returns false for an unknown id. Otherwise the audio callbacks and sinks are detached
        // before stop(), so no further samples reach the recorder.
        val recorder = recorders.remove(recordingId) ?: return false
        activePeerConnectionClient?.let {
            it.audioDeviceModule.setSamplesReadyCallbacks(null, null)
            it.removeVideoSink(recorder.getLocalVideoSink())
            it.removeVideoSink(recorder.getRemoteVideoSink())
        }
        recorder.stop()
        return true
    }

    // ---- what the states and the main object call

    internal fun dial(calleeId: String, handler: DialHandler) {
        // Sets up the caller's stats summary and dial time before the idle state starts, which
        // then carries the callee id and handler.
        dialHandler = handler
        main.soundManager.init()
        statsManager.role = DirectCallUserRole.CALLER
        statsManager.createNewSummary()
        statsManager.setUserRole(DirectCallUserRole.CALLER)
        statsManager.setDialTime()
        stateManager.start(DirectCallIdleState(calleeId, handler))
    }

    internal fun ring(command: DialPushCommand) {
        main.soundManager.init()
        statsManager.createNewSummary()
        // The call's fields are filled from the push before the ringing state starts; missing
        // custom items become an empty map.
        callId = command.callId
        isVideoCall = command.isVideoCall
        setCallUser(command.caller, command.callee)
        customItems = command.customItems ?: emptyMap()
        remoteConstraints = command.constraints
        statsManager.role = DirectCallUserRole.CALLEE
        statsManager.setUserRole(DirectCallUserRole.CALLEE)
        stateManager.start(DirectCallRingingState(command.turnCredential))
    }

    internal fun setCallUser(caller: User?, callee: User?) {
        this.caller = caller
        this.callee = callee
        // The user ids are also given to statsManager for its reports.
        statsManager.callerId = caller?.userId
        statsManager.calleeId = callee?.userId
    }

    internal fun setCustomItems(items: Map<String, String>) {
        customItems = items
    }

    internal fun createOrGetPeerConnectionClient(turnCredential: TurnCredential?): PeerConnectionClient {
        // Later calls return the first client, whatever credential they pass.
        activePeerConnectionClient?.let { return it }
        val client = PeerConnectionClientFactory.createPeerConnectionClient(
            context, isVideoCall, isOutgoing, PeerConnectionClientStatus.ACTIVE,
            audioDirection = Direction.SEND_RECV, videoDirection = Direction.SEND_RECV,
            turnCredential = turnCredential ?: peerConnectionClientConfiguration
        )
        // Events and views are attached before the client is stored and returned, so its SDP and
        // ICE output is routed from the start.
        client.peerConnectionClientEvent = peerConnectionClientEvent
        client.setLocalVideoView(localVideoView)
        client.setRemoteVideoView(remoteVideoView)
        activePeerConnectionClient = client
        return client
    }

    /**
     * Turns the client's local SDP and ICE output into signalling requests and posts connection
     * changes to the state machine.
     */
    private val peerConnectionClientEvent = object : PeerConnectionClientEvent {
        override fun onLocalDescription(isInitiator: Boolean, sdp: SessionDescription) {
            // Nothing is sent before callId is known. The SDP is compressed, and its type chooses
            // an offer request or an answer request.
            val id = callId ?: return
            val pcId = activePeerConnectionClient?.peerConnectionId
            val request = if (sdp.type == SessionDescription.Type.OFFER) OfferRequest(id, sdp.description.compress(), pcId)
            else AnswerRequest(id, sdp.description.compress(), pcId)
            main.commandRouter.send(request, null)
        }

        override fun onIceCandidate(candidate: IceCandidate) {
            val id = callId ?: return
            // Each candidate is sent with the current peer connection's id.
            main.commandRouter.send(CandidateRequest(id, Candidate(candidate.sdp, candidate.sdpMLineIndex, candidate.sdpMid), activePeerConnectionClient?.peerConnectionId), null)
        }

        override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {
            val id = callId ?: return
            main.commandRouter.send(RemoveCandidatesRequest(id, candidates.map { Candidate(it.sdp, it.sdpMLineIndex, it.sdpMid) }, activePeerConnectionClient?.peerConnectionId), null)
        }

        override fun onPeerConnectionConnected() = stateManager.post { onPeerConnectionConnected(it) }
        override fun onPeerConnectionReconnecting() = stateManager.post { onPeerConnectionReconnecting(it) }
    }

    internal fun sendDialRequest(calleeId: String) {
        // Video is announced as enabled only on a video call whose options enable it, and ICE
        // restart is declared as a capability.
        val request = DialRequest(calleeId, isVideoCall, callOptions.isAudioEnabled, isVideoCall && callOptions.isVideoEnabled,
            dialParamsCustomItems, listOf(Capability.ICE_RESTART), chatOptions)
        main.commandRouter.send(request) { response, e ->
            if (response is DialResponse) stateManager.post { onDialAckReceived(it, response, e) }
            else stateManager.post { onDialAckReceived(it, failedDial, e ?: SendBirdException.getSendBirdException(SendBirdError.ERR_WRONG_RESPONSE)) }
        }
    }

    private var dialParamsCustomItems: Map<String, String>? = null
    private var chatOptions: SendBirdChatOptions? = null
    /**
     * Built on first use and reused for every failed dial.
     */
    private val failedDial by lazy { DialResponse() }

    internal fun onDialFailed() {
        // DIAL_FAILED replaces any earlier local result; media is closed before main is told the
        // call ended.
        localEndedCall = DirectCallEndResult.DIAL_FAILED
        closeMedia()
        main.onCallEnded(this)
    }

    /** The call was ended before the server answered the dial: the dial's ack ends it. */
    internal fun abort() {
        localEndedCall = DirectCallEndResult.CANCELED
    }

    internal fun sendBaseEndRequest(request: BaseEndRequest) {
        // The first local reason is kept: after abort() has set CANCELED, the end request's reason
        // does not replace it. Replies that are not BaseEndResponse are dropped.
        if (localEndedCall == null) localEndedCall = request.endResult
        main.commandRouter.send(request) { response, e ->
            if (response is BaseEndResponse) stateManager.post { onEndAckReceived(it, response, e) }
        }
    }

    internal fun sendAcceptRequest() {
        // Nothing is sent without a callId.
        val id = callId ?: return
        statsManager.setCallSetupStartedTime()
        // An error with a reply of another type is passed on with an empty AcceptResponse; such a
        // reply without an error is dropped.
        main.commandRouter.send(AcceptRequest(id, callOptions.isAudioEnabled, isVideoCall && callOptions.isVideoEnabled, listOf(Capability.ICE_RESTART))) { response, e ->
            if (response is AcceptResponse) stateManager.post { onAcceptAckReceived(it, response, e) }
            else if (e != null) stateManager.post { onAcceptAckReceived(it, AcceptResponse(), e) }
        }
    }

    internal fun setCallOptions(client: PeerConnectionClient?) {
        client?.setAudioEnabled(callOptions.isAudioEnabled)
        // On a video call, the video state is applied and the camera source started only for video
        // calls.
        if (isVideoCall) {
            client?.setVideoEnabled(callOptions.isVideoEnabled, true)
            client?.startVideoSource()
        }
    }

    internal fun startAliveTimer() {
        aliveTimer?.cancel()
        // A daemon timer that sends an alive request every 10 seconds, the first after 10 seconds.
        // Cancelling the previous timer keeps only one running.
        aliveTimer = timer("CallAliveTimer", true, ALIVE_INTERVAL_MS, ALIVE_INTERVAL_MS) {
            callId?.let { main.commandRouter.send(AliveRequest(it), null) }
        }
    }

    internal fun startAudioManager() {
        val client = createOrGetPeerConnectionClient(null)
        // The audio manager is started on the UI thread, and device changes go to the listener.
        SendBirdCall.runOnUIThread {
            client.startAudioManager(isVideoCall) { current, available ->
                SendBirdCall.runOnThreadOption { listener?.onAudioDeviceChanged(this, current, available) }
            }
        }
        // Only the caller applies its options and plays the dialling sound here.
        if (isOutgoing) {
            setCallOptions(client)
            playSound(SendBirdCall.SoundType.DIALING)
        }
    }

    internal fun sendPendingStatusRequests() {
        // Sends the parked changes with the current callId and the option values.
        pendingStatusRequests.send(main.commandRouter, callId, callOptions.isVideoEnabled, callOptions.isAudioEnabled)
    }

    internal fun playSound(soundType: SendBirdCall.SoundType) = main.soundManager.playSound(soundType)
    internal fun stopSound(soundType: SendBirdCall.SoundType) = main.soundManager.stopSound(soundType)

    internal fun dispatchEvent(type: DirectCallEventType) {
        Logger.v("[DirectCall] dispatchEvent($type) callId: $callId")
        // Ringing goes to main rather than the listener. The other events are dropped when no
        // listener is set at the moment they run.
        if (type == DirectCallEventType.RINGING) {
            main.notifyRinging(this)
            return
        }
        SendBirdCall.runOnThreadOption {
            val l = listener ?: return@runOnThreadOption
            when (type) {
                DirectCallEventType.ESTABLISHED -> l.onEstablished(this)
                DirectCallEventType.CONNECTED -> l.onConnected(this)
                DirectCallEventType.RECONNECTING -> l.onReconnecting(this)
                DirectCallEventType.RECONNECTED -> l.onReconnected(this)
                DirectCallEventType.ENDED -> l.onEnded(this)
                DirectCallEventType.RINGING -> l.onRinging(this)
            }
        }
    }

    internal fun startStatsTimer(isReconnected: Boolean) {
        statsManager.isReconnected = isReconnected
        statsTimer?.cancel()
        // Stats are measured at once and then every 2 seconds; isReconnected is set before the
        // first measurement.
        statsTimer = timer("CallStatsTimer", true, 0L, STATS_MEASURE_INTERVAL * 1000L) {
            activePeerConnectionClient?.getStats(statsManager)
        }
    }

    internal fun stopStatsTimer() {
        statsTimer?.cancel()
        statsTimer = null
    }

    internal fun createOffer(isIceRestart: Boolean) {
        val client = createOrGetPeerConnectionClient(null)
        // An ICE restart asks the underlying peer connection directly for an offer with restart;
        // otherwise the client creates the offer.
        if (isIceRestart) client.peerConnection.createOffer(true) else client.createOffer()
    }

    internal fun updateStartedAt() {
        // The first time wins, so repeated calls keep the original start; updateEndedAt() works
        // the same way.
        if (startedAt == 0L) startedAt = System.currentTimeMillis()
    }

    internal fun updateEndedAt() {
        if (endedAt == 0L) endedAt = System.currentTimeMillis()
    }

    internal fun setRemoteDescription(type: SessionDescription.Type, sdp: String?, peerConnectionId: String?) {
        // A missing SDP is ignored; otherwise the client is created if needed before the
        // description is applied.
        if (sdp == null) return
        createOrGetPeerConnectionClient(null).setRemoteDescription(createSessionDescription(type, sdp))
    }

    /** Stops the timers, the sounds, the recordings and the peer connection. */
    internal fun closeMedia() {
        aliveTimer?.cancel()
        aliveTimer = null
        stopStatsTimer()
        SendBirdCall.SoundType.values().forEach { stopSound(it) }
        // The keys are copied first because stopRecording() removes entries from the map during
        // the loop.
        recorders.keys.toList().forEach { stopRecording(it) }
        activePeerConnectionClient?.close()
    }

    internal fun release() {
        // endedAt is set before main is told, so isEnded and duration are final when main sees the
        // call.
        updateEndedAt()
        main.soundManager.release()
        main.onCallEnded(this)
    }

    internal fun onEndedOnServer() = stateManager.post { unknownEnd(it) }

    internal fun onOtherDeviceDeclined() {
        // Stored as the remote reason; a local reason still takes priority in endResult.
        remoteEndResult = DirectCallEndResult.DECLINED
    }

    /** A command the server sent for this call. */
    internal fun onPushCommand(command: DirectCallPushCommand) {
        when (command) {
            is AcceptPushCommand -> stateManager.post { onAcceptReceived(it, command) }
            is OfferPushCommand -> stateManager.post { onOfferReceived(it, command) }
            is AnswerPushCommand -> stateManager.post { onAnswerReceived(it, command) }
            is BaseEndPushCommand -> {
                // The first remote end reason is kept, and the end is posted to the state.
                if (remoteEndResult == null) remoteEndResult = command.endResult
                stateManager.post { onEndReceived(it, command) }
            }
            is OtherDeviceAcceptedPushCommand -> {
                // The local reason is set before the state acts, so endResult reads
                // OTHER_DEVICE_ACCEPTED.
                localEndedCall = DirectCallEndResult.OTHER_DEVICE_ACCEPTED
                stateManager.post { onOtherDeviceAccepted(it) }
            }
            is CandidatePushCommand -> command.candidate?.let {
                // A candidate may create the client, so one that arrives before the offer is not
                // lost. Removals apply only to an existing client.
                createOrGetPeerConnectionClient(null).addRemoteIceCandidate(IceCandidate(it.sdpMid, it.sdpMLineIndex, it.sdp))
            }
            is RemoveCandidatesPushCommand -> command.candidates?.let { list ->
                activePeerConnectionClient?.removeRemoteIceCandidates(list.map { IceCandidate(it.sdpMid, it.sdpMLineIndex, it.sdp) }.toTypedArray())
            }
            is AudioStatusPushCommand -> {
                isRemoteAudioEnabled = command.isEnabled
                SendBirdCall.runOnThreadOption { listener?.onRemoteAudioSettingsChanged(this) }
            }
            is VideoStatusPushCommand -> {
                isRemoteVideoEnabled = command.isEnabled
                SendBirdCall.runOnThreadOption { listener?.onRemoteVideoSettingsChanged(this) }
            }
            is UpdateCustomItemsPushCommand -> {
                // A push without items keeps the current map; the listener gets the affected keys,
                // or an empty list.
                customItems = command.customItems ?: customItems
                SendBirdCall.runOnThreadOption { listener?.onCustomItemsUpdated(this, command.affectedKeys ?: emptyList()) }
            }
            is DeleteCustomItemsPushCommand -> {
                customItems = command.customItems ?: customItems
                SendBirdCall.runOnThreadOption { listener?.onCustomItemsDeleted(this, command.affectedKeys ?: emptyList()) }
            }
            is RecordingStatusPushCommand -> {
                remoteRecordingStatus = command.recordingStatus ?: RecordingStatus.NONE
                SendBirdCall.runOnThreadOption { listener?.onRemoteRecordingStatusChanged(this) }
            }
            is TurnChangedPushCommand -> peerConnectionClientConfiguration = command.turnCredential
            else -> Logger.v("[DirectCall] unhandled ${command.javaClass.simpleName}")
        }
    }

    override fun toString(): String = "DirectCall(callId: $callId, myRole: $myRole, endResult: $endResult)"

    internal companion object {
        /**
         * The alive interval is in milliseconds; the two stats intervals are in seconds, and
         * recordings are 1280 by 720.
         */
        private const val ALIVE_INTERVAL_MS = 10_000L
        private const val STATS_MEASURE_INTERVAL = 2
        private const val STATS_SENDING_INTERVAL = 10
        private const val RECORDING_WIDTH = 1280
        private const val RECORDING_HEIGHT = 720

        internal fun createOutgoing(main: SendBirdCallMain, context: Context, params: DialParams): DirectCall =
            DirectCall(main, context, true, params.callOptions).apply {
                isVideoCall = params.isVideoCall
                dialParamsCustomItems = params.customItems
                chatOptions = params.sendBirdChatOptions
                customItems = params.customItems
            }

        /**
         * Starts with default options; ring() fills in the id, users, media type and items from
         * the push.
         */
        internal fun createIncoming(main: SendBirdCallMain, context: Context, command: DialPushCommand): DirectCall =
            DirectCall(main, context, false, CallOptions())
    }
}
