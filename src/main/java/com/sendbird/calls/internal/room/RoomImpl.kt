/*
 * Represents one room and keeps its participant list, the lifecycle of the local participant and
 * the listener callbacks in step with the server. enter() sends an EnterRoomRequest, and on
 * success it records the local participant, merges the returned room through update() and creates
 * a ParticipantManager that matches the room type. Push commands arrive through onEvent(), which
 * changes participantCollection and tells the manager and the listeners. While entered, a
 * repeating alive request runs, and enough failures end the session locally. exit(), a disconnect
 * push for the local id and alive failures all end in onLocalParticipantExited(), which clears the
 * manager and the local participant.
 */
package com.sendbird.calls.internal.room

import android.content.Context
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.EnterParams
import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.Participant
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.Room
import com.sendbird.calls.RoomListener
import com.sendbird.calls.RoomState
import com.sendbird.calls.RoomType
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.command.room.EnterRoomRequest
import com.sendbird.calls.internal.command.room.EnterRoomResponse
import com.sendbird.calls.internal.command.room.ExitRoomRequest
import com.sendbird.calls.internal.command.room.ParticipantAudioStatusChangedPushCommand
import com.sendbird.calls.internal.command.room.ParticipantConnectedPushCommand
import com.sendbird.calls.internal.command.room.ParticipantDisconnectedPushCommand
import com.sendbird.calls.internal.command.room.ParticipantEnteredPushCommand
import com.sendbird.calls.internal.command.room.ParticipantExitedPushCommand
import com.sendbird.calls.internal.command.room.ParticipantVideoStatusChangedPushCommand
import com.sendbird.calls.internal.command.room.RoomAliveRequest
import com.sendbird.calls.internal.model.room.RoomObject
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.removeIfExists
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.timer

/**
 * The room counts as entered only while participantManager is non-null, so that field is the
 * single switch between the entered and not-entered behaviour of the methods below.
 */
class RoomImpl(
    private val context: Context,
    private val commandSender: CommandSender,
    roomObject: RoomObject
) : Room {
    /**
     * Set only in the success callback of enter() and cleared only in onLocalParticipantExited();
     * isEntered(), selectAudioDevice() and the audio device getters all depend on it.
     */
    internal var participantManager: ParticipantManager? = null

    override val roomId: String = roomObject.roomId
    override val createdAt: Long = roomObject.createdAt
    override val createdBy: String = roomObject.createdBy
    /**
     * Starts from the constructor snapshot and is overwritten each time update() merges a newer
     * RoomObject.
     */
    override var state: RoomState = roomObject.state
    override val type: RoomType = RoomType.from(roomObject.roomType)

    internal var updatedAt: Long = roomObject.updatedAt
    /**
     * Seeded with the server's participant list, so remote participants can exist before entering;
     * the object also serves as the lock for taking copies of remoteParticipants.
     */
    internal val participantCollection = ParticipantCollection(roomObject.participants)
    /**
     * A concurrent map, so listeners can be added or removed while a dispatch iterates over values
     * on another thread; a repeated identifier replaces the earlier listener.
     */
    private val roomListeners: MutableMap<String, RoomListener> = ConcurrentHashMap()

    /**
     * Set before the enter request goes out and cleared first thing in its callback, so a second
     * enter() during that window fails at once with its own error.
     */
    private val isEntering: AtomicBoolean = AtomicBoolean(false)
    private val participantManagerListener: ParticipantManagerListener =
        object : ParticipantManagerListener {
            // Routed through dispatchParticipantEvent, so a stream start reported while not
            // entered is dropped.
            override fun onAttached(participant: RemoteParticipant) {
                dispatchParticipantEvent(ParticipantEventType.STREAM_STARTED, participant)
            }

            override fun onAudioDeviceChanged(
                selectedAudioDevice: AudioDevice?,
                availableAudioDevices: Set<AudioDevice>
            ) {
                // Unlike participant events, audio device changes go to listeners without an
                // isEntered() check.
                SendBirdCall.runOnThreadOption {
                    for (listener in roomListeners.values) {
                        listener.onAudioDeviceChanged(selectedAudioDevice, availableAudioDevices)
                    }
                }
            }
        }

    private var aliveTimer: Timer? = null

    override val localParticipant: LocalParticipant?
        get() = participantCollection.localParticipant

    /**
     * Copied under the collection's lock, so callers get a snapshot that later inserts or removals
     * do not change.
     */
    override val remoteParticipants: List<RemoteParticipant>
        get() = synchronized(participantCollection) { participantCollection.remoteParticipants.toList() }

    override val participants: List<Participant>
        get() = participantCollection.participants

    override val currentAudioDevice: AudioDevice?
        get() = participantManager?.getCurrentAudioDevice()

    override val availableAudioDevices: Set<AudioDevice>
        get() = participantManager?.getAvailableAudioDevices() ?: emptySet()

    /**
     * The two guards are checked in order: an enter already in flight takes precedence over
     * already being entered, and each reports a different error to the handler.
     */
    override fun enter(params: EnterParams, handler: CompletionHandler?) {
        Logger.i("[${tag()}] enter(params: $params)")

        if (isEntering.get()) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(SendBirdException.getSendBirdException(1800701))
            }
            return
        }

        if (isEntered()) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(SendBirdException.getSendBirdException(1800700))
            }
            return
        }

        isEntering.set(true)

        val request = EnterRoomRequest(
            roomId = roomId,
            isAudioOn = params.audioEnabled,
            isVideoOn = params.videoEnabled
        )

        // The local participant is stored before update() runs, so update() matches its id and
        // refreshes it instead of inserting it as a remote. Because participantManager is still
        // null during that update(), the ENTERED events for people already in the room are dropped
        // by dispatchParticipantEvent.
        commandSender.send(request) { response, e ->
            isEntering.set(false)

            if (response is EnterRoomResponse) {
                val localParticipant = response.localParticipant.toLocalParticipant()
                Logger.v("[${tag()}] enter() succeeded. localParticipantId: ${localParticipant.participantId}")
                participantCollection.localParticipant = localParticipant

                update(response.room)

                participantManager = createParticipantManager(localParticipant, this.type)
                participantManager?.onLocalParticipantEntered(localParticipant)
                startAliveTimer(roomId, localParticipant.participantId)
            }

            // The handler receives the sender's error as given, on both the success path and the
            // failure path.
            SendBirdCall.runOnThreadOption {
                handler?.onResult(e)
            }
        }

        // The request is queued first and the web socket is opened afterward.
        commandSender.connectWebSocket()
    }

    @Throws(SendBirdException::class)
    override fun exit() {
        Logger.i("[${tag()}] exit()")

        val localParticipant = participantCollection.localParticipant
        if (localParticipant == null) {
            val e = SendBirdException.getSendBirdException(1800702)
            Logger.e("[${tag()}] exit() failed. $e")
            throw e
        }

        val request = ExitRoomRequest(roomId, localParticipant.participantId)
        commandSender.send(request, null)

        onLocalParticipantExited(false)
        stopAliveTimer()
    }

    /**
     * Empty identifiers are ignored silently, so such a listener is never stored.
     */
    override fun addListener(identifier: String, listener: RoomListener) {
        if (identifier.isNotEmpty()) {
            roomListeners[identifier] = listener
        }
    }

    /**
     * An empty identifier returns null without touching the map.
     */
    override fun removeListener(identifier: String): RoomListener? {
        return if (identifier.isEmpty()) null else roomListeners.remove(identifier)
    }

    override fun removeAllListeners() {
        roomListeners.clear()
    }

    /**
     * Needs a manager, so before entering or after exiting the handler gets an error instead.
     */
    override fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?) {
        Logger.v("[${tag()}] selectAudioDevice(audioDevice: $audioDevice)")

        if (participantManager != null) {
            participantManager?.selectAudioDevice(audioDevice, handler)
        } else {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(SendBirdException.getSendBirdException(1800702))
            }
        }
    }

    internal fun onEvent(command: RoomPushCommand) {
        Logger.v("[${tag()}] onEvent(command: ${command.javaClass.simpleName})")

        when (command) {
            is ParticipantEnteredPushCommand -> {
                // When insert yields null, the entry is refreshed through updateRemoteParticipant
                // instead, and neither the manager nor the listeners hear of a new arrival.
                val participant = participantCollection.insertRemoteParticipant(command.participant)
                if (participant != null) {
                    participantManager?.onRemoteParticipantEntered(participant)
                    dispatchParticipantEvent(ParticipantEventType.ENTERED, participant)
                } else {
                    participantCollection.updateRemoteParticipant(command.participant)
                }
            }
            is ParticipantExitedPushCommand -> {
                // An exit push for a participant not in the collection returns without any event.
                val participant = participantCollection.removeRemoteParticipant(command.participant)
                    ?: return
                onRemoteParticipantExited(participant)
            }
            is ParticipantConnectedPushCommand -> {
                // A connect push only informs the manager and fires no listener callback.
                val participant = participantCollection.updateRemoteParticipant(command.participant)
                if (participant != null) {
                    participantManager?.onRemoteParticipantConnected(participant)
                }
            }
            is ParticipantAudioStatusChangedPushCommand -> {
                val participant = participantCollection.updateRemoteParticipant(command.participant)
                if (participant != null) {
                    dispatchParticipantEvent(ParticipantEventType.AUDIO, participant)
                } else {
                    Logger.v("[${tag()}] Failed to update remote participant because it doesn't exist.")
                }
            }
            is ParticipantVideoStatusChangedPushCommand -> {
                val participant = participantCollection.updateRemoteParticipant(command.participant)
                if (participant != null) {
                    dispatchParticipantEvent(ParticipantEventType.VIDEO, participant)
                } else {
                    Logger.v("[${tag()}] Failed to update remote participant because it doesn't exist.")
                }
            }
            is ParticipantDisconnectedPushCommand -> {
                // A disconnect push carrying the local id ends the local session with byError
                // true, so listeners get onError with the local participant. Any other id is
                // handled like a remote exit.
                if (command.participant.participantId == participantCollection.localParticipant?.participantId) {
                    participantCollection.localParticipant?.update(command.participant)
                    onLocalParticipantExited(true)
                    stopAliveTimer()
                } else {
                    val participant =
                        participantCollection.removeRemoteParticipant(command.participant)
                            ?: return
                    onRemoteParticipantExited(participant)
                }
            }
        }
    }

    /**
     * Reconciles against the server list. Example: the collection holds remotes A and B, and the
     * server sends A and C. C is inserted and gets ENTERED, A is refreshed and dropped from
     * removedParticipants, and B stays in the list, so it is removed and gets EXITED.
     */
    internal fun update(roomObject: RoomObject) {
        Logger.v("[${tag()}] update() roomId: $roomId")

        updatedAt = roomObject.updatedAt
        state = roomObject.state

        // The snapshot is taken before any inserts, so newly inserted participants can never end
        // up in the removal list.
        val removedParticipants = synchronized(participantCollection) { participantCollection.remoteParticipants.toMutableList() }
        for (participant in roomObject.participants) {
            if (participant.participantId == participantCollection.localParticipant?.participantId) {
                participantCollection.localParticipant?.update(participant)
            } else {
                val insertedParticipant = participantCollection.insertRemoteParticipant(participant)
                if (insertedParticipant != null) {
                    dispatchParticipantEvent(ParticipantEventType.ENTERED, insertedParticipant)
                } else {
                    val updatedParticipant =
                        participantCollection.updateRemoteParticipant(participant)
                    if (updatedParticipant != null) {
                        removedParticipants.removeIfExists {
                            it.participantId == updatedParticipant.participantId
                        }
                    }
                }
            }
        }

        // Removals here fire only the EXITED listener event, without calling
        // participantManager.onRemoteParticipantExited as the push path does.
        for (removedParticipant in removedParticipants) {
            val exitedParticipant =
                participantCollection.removeRemoteParticipant(removedParticipant)
            if (exitedParticipant != null) {
                dispatchParticipantEvent(ParticipantEventType.EXITED, exitedParticipant)
            }
        }
    }

    internal fun isEntered(): Boolean = participantManager != null

    /**
     * The manager shares this room's participantCollection through RoomContext. The when
     * expression covers both room types, so each type gets its own manager class.
     */
    private fun createParticipantManager(
        localParticipant: LocalParticipant,
        roomType: RoomType
    ): ParticipantManager {
        val roomContext = RoomContext(
            context, commandSender, roomId, localParticipant, participantCollection
        )
        return when (roomType) {
            RoomType.LARGE_ROOM_FOR_AUDIO_ONLY ->
                AudioMcuParticipantManager(roomContext, participantManagerListener)
            RoomType.SMALL_ROOM_FOR_VIDEO ->
                FullMeshParticipantManager(roomContext, participantManagerListener)
        }
    }

    /**
     * All participant events are dropped while not entered, and delivery runs through
     * SendBirdCall.runOnThreadOption instead of on the caller's thread.
     */
    private fun dispatchParticipantEvent(
        eventType: ParticipantEventType,
        participant: RemoteParticipant
    ) {
        Logger.v("[${tag()}] dispatchParticipantEvent(eventType: $eventType, participant: ${participant.participantId})")

        if (!isEntered()) {
            Logger.v("[${tag()}] dispatchParticipantEvent(). Not entered yet.")
            return
        }

        SendBirdCall.runOnThreadOption {
            when (eventType) {
                ParticipantEventType.ENTERED -> {
                    for (listener in roomListeners.values) {
                        listener.onRemoteParticipantEntered(participant)
                    }
                }
                ParticipantEventType.EXITED -> {
                    for (listener in roomListeners.values) {
                        listener.onRemoteParticipantExited(participant)
                    }
                }
                ParticipantEventType.STREAM_STARTED -> {
                    for (listener in roomListeners.values) {
                        listener.onRemoteParticipantStreamStarted(participant)
                    }
                }
                ParticipantEventType.AUDIO -> {
                    for (listener in roomListeners.values) {
                        listener.onRemoteAudioSettingsChanged(participant)
                    }
                }
                ParticipantEventType.VIDEO -> {
                    for (listener in roomListeners.values) {
                        listener.onRemoteVideoSettingsChanged(participant)
                    }
                }
            }
        }
    }

    /**
     * Has no isEntered() check, which lets onLocalParticipantExited report an error after it has
     * already cleared participantManager.
     */
    private fun dispatchErrorEvent(e: SendBirdException, participant: Participant?) {
        Logger.v("[${tag()}] dispatchErrorEvent(e: $e, participant: ${participant?.participantId})")

        SendBirdCall.runOnThreadOption {
            for (listener in roomListeners.values) {
                listener.onError(e, participant)
            }
        }
    }

    private enum class ParticipantEventType {
        ENTERED, EXITED, STREAM_STARTED, AUDIO, VIDEO
    }

    /**
     * Returns early when no local participant exists, so a second call (for example alive failures
     * after exit()) does nothing. The manager is told before both fields are cleared, and the
     * error is sent last.
     */
    private fun onLocalParticipantExited(byError: Boolean) {
        Logger.v("[${tag()}] onLocalParticipantExited() localParticipant: $localParticipant")

        val localParticipant = participantCollection.localParticipant ?: return
        participantManager?.onLocalParticipantExited(localParticipant)
        participantManager = null
        participantCollection.localParticipant = null

        if (byError) {
            dispatchErrorEvent(SendBirdException.getSendBirdException(1800706), localParticipant)
        }
    }

    /**
     * The manager releases the participant first, and only then are listeners told of the exit.
     */
    private fun onRemoteParticipantExited(participant: RemoteParticipant) {
        Logger.v("[${tag()}] onRemoteParticipantExited(participant: $participant)")

        participantManager?.onRemoteParticipantExited(participant)
        dispatchParticipantEvent(ParticipantEventType.EXITED, participant)
    }

    /**
     * The first alive request goes out immediately (initialDelay 0) and then every ALIVE_INTERVAL
     * ms. Any existing timer is cancelled first, so two heartbeats never run together.
     * retryCounter counts consecutive failures and resets on any success. With 5000 ms and 8
     * retries, failures that start at t=0 end the session at the eighth failed reply, about 35 s
     * later.
     */
    private fun startAliveTimer(roomId: String, participantId: String) {
        Logger.v("[${tag()}] startAliveTimer(roomId: $roomId, participantId: $participantId)")

        var retryCounter = 0

        aliveTimer?.cancel()
        aliveTimer = timer(name = "AliveTimer", initialDelay = 0, period = ALIVE_INTERVAL) {
            val request = RoomAliveRequest(roomId, participantId)
            commandSender.send(request) { _, e ->
                if (e != null) {
                    // Exits after too many consecutive failures, or at once on error 1400121.
                    if (++retryCounter >= ALIVE_RETRY_COUNT || e.code == 1400121) {
                        onLocalParticipantExited(true)
                        stopAliveTimer()
                    }
                } else {
                    retryCounter = 0
                }
            }
        }
    }

    /**
     * Cancelling stops future ticks, and nulling the field makes a later startAliveTimer begin
     * fresh.
     */
    private fun stopAliveTimer() {
        Logger.v("[${tag()}] stopAliveTimer()")

        aliveTimer?.cancel()
        aliveTimer = null
    }

    /**
     * Includes this instance's toString, so log lines from different rooms can be told apart.
     */
    private fun tag(): String = "${RoomImpl::class.simpleName}, ${this@RoomImpl}"

    companion object {
        /**
         * Heartbeat period in milliseconds, and the number of consecutive alive failures that ends
         * the session.
         */
        private const val ALIVE_INTERVAL: Long = 5_000
        private const val ALIVE_RETRY_COUNT: Int = 8
    }
}
