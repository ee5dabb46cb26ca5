/*
 * Keeps one shared RoomImpl per room ID so every caller sees the same room object. createRoom and
 * fetchRoomById send a request through commandSender; the response callback stores or updates the
 * cached room and then hands it to the handler on the UI thread. onRoomFetched updates an existing
 * instance in place instead of replacing it. eventListener routes room push commands to the cached
 * room with the matching ID. isAlive answers WebSocketClient.AliveDelegate from the cached rooms'
 * entered state.
 */
package com.sendbird.calls.internal.room

import android.content.Context
import com.sendbird.calls.Room
import com.sendbird.calls.RoomParams
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.handler.RoomHandler
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.client.WebSocketClient
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.command.room.CreateRoomRequest
import com.sendbird.calls.internal.command.room.CreateRoomResponse
import com.sendbird.calls.internal.command.room.GetRoomRequest
import com.sendbird.calls.internal.command.room.GetRoomResponse
import com.sendbird.calls.internal.model.room.RoomObject
import com.sendbird.calls.internal.util.Logger
import java.util.concurrent.ConcurrentHashMap

/**
 * Manages rooms created or fetched by the client
 */
internal class RoomManager(
    private val context: Context,
    private val commandSender: CommandSender
): WebSocketClient.AliveDelegate, RoomFetchListener {

    /**
     * Keyed by room ID and filled from send callbacks, so it is a ConcurrentHashMap; no entry is
     * removed anywhere in this class.
     */
    private val roomMap: MutableMap<String, RoomImpl> = ConcurrentHashMap()

    /** Forwards room push commands to the cached room they belong to. */
    internal val eventListener: (command: Command) -> Unit
        get() = { command ->
            Logger.v("[RoomManager] onEvent(command: ${command.javaClass.simpleName})")
            if (command is RoomPushCommand) {
                val roomId = command.getRoomId()
                // A push for a room ID that is not cached is dropped without any error.
                roomMap[roomId]?.onEvent(command)
            }
        }

    /**
     * Creates new room and returns associated [Room] via [handler].
     */
    internal fun createRoom(params: RoomParams, handler: RoomHandler?) {
        val command = CreateRoomRequest(params)
        // Any response that is not a CreateRoomResponse is reported as a failure with e, which is
        // passed on as is, even when it is null.
        commandSender.send(command) { response, e ->
            if (response is CreateRoomResponse) {
                val room = RoomImpl(context, commandSender, response.room)
                // The room is cached before the handler runs, so getCachedRoomById already finds
                // it inside the handler.
                roomMap[room.roomId] = room
                SendBirdCall.runOnUIThread { handler?.onResult(room, null) }
            } else {
                SendBirdCall.runOnUIThread { handler?.onResult(null, e) }
            }
        }
    }

    /**
     * Returns the cached [RoomImpl] for [roomId], or null if there is none.
     * The cached state may be outdated.
     */
    internal fun getCachedRoomById(roomId: String): RoomImpl? {
        return roomMap[roomId]
    }

    /**
     * Fetch [Room] by given [roomId]. This fetch operation updates the cached state.
     */
    internal fun fetchRoomById(roomId: String, handler: RoomHandler?) {
        val command = GetRoomRequest(roomId)
        commandSender.send(command) { response, e ->
            if (response is GetRoomResponse) {
                // This goes through onRoomFetched, so a room that is already cached keeps its
                // identity and only has its state refreshed.
                val room = onRoomFetched(response.room)
                SendBirdCall.runOnUIThread { handler?.onResult(room, null) }
            } else {
                SendBirdCall.runOnUIThread { handler?.onResult(null, e) }
            }
        }
    }

    /**
     * For example, fetching "r1" twice returns the same RoomImpl both times, and the second call
     * applies the newer RoomObject to it, so references handed out earlier see the new state.
     */
    override fun onRoomFetched(roomObject: RoomObject): Room {
        val roomId = roomObject.roomId
        val room = roomMap[roomId]
        return if (room != null) {
            room.update(roomObject)
            room
        } else {
            val newRoom = RoomImpl(context, commandSender, roomObject)
            roomMap[roomId] = newRoom
            newRoom
        }
    }

    override fun isAlive(): Boolean {
        // Returns true if at least one cached room is entered; an empty map gives false.
        return roomMap.values.any { it.isEntered() }
    }
}
