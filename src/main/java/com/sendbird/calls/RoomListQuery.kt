/*
 * Pages through rooms that match a Params filter by sending RoomListRequest commands through the
 * CommandSender. Each next call is gated by hasNext and by an atomic loading flag, so at most one
 * request is outstanding at a time. The token in each response decides whether another page
 * exists. Fetched room objects become rooms through the RoomFetchListener, ordered newest
 * createdAt first. Every outcome reaches the handler through SendBirdCall.runOnThreadOption.
 * Params is a builder whose setters return the same instance so calls can be chained.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RoomListQueryResultHandler
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.room.RoomListRequest
import com.sendbird.calls.internal.command.room.RoomListResponse
import com.sendbird.calls.internal.room.RoomFetchListener
import java.util.concurrent.atomic.AtomicBoolean

class RoomListQuery private constructor(
    private val params: Params,
    private val commandSender: CommandSender,
    internal val roomFetchListener: RoomFetchListener
) {
    internal val _isLoading = AtomicBoolean(false)

    val isLoading: Boolean
        get() = _isLoading.get()

    /**
     * Starts true so the first next call always sends a request, which carries a null token.
     */
    private val _hasNext = AtomicBoolean(true)

    fun hasNext(): Boolean {
        return _hasNext.get()
    }

    private var nextToken: String? = null
        set(value) {
            // A response with a null token marks the last page, and from then on next only reports
            // onNoNextPage.
            _hasNext.set(value != null)
            field = value
        }

    fun next(handler: RoomListQueryResultHandler?) {
        if (!hasNext()) {
            SendBirdCall.runOnThreadOption { handler?.onNoNextPage() }
            return
        }

        // Only one request may be in flight at a time
        if (!_isLoading.compareAndSet(false, true)) {
            SendBirdCall.runOnThreadOption { handler?.onAlreadyLoading() }
            return
        }

        // The token changes only on a successful RoomListResponse, so an error or unexpected
        // response leaves it unchanged and the same page can be requested again.
        commandSender.send(RoomListRequest(params, nextToken)) { it, e ->
            if (e == null && it is RoomListResponse) nextToken = it.nextToken
            // The flag is cleared before any handler callback, so a handler may call next again
            // straight away.
            _isLoading.set(false)

            if (e != null) {
                SendBirdCall.runOnThreadOption { handler?.onFetchError(e) }
                return@send
            }

            if (it is RoomListResponse) {
                val roomObjects = it.roomObjects
                    .sortedByDescending { roomObject -> roomObject.createdAt }
                    .map { roomObject -> roomFetchListener.onRoomFetched(roomObject) }
                SendBirdCall.runOnThreadOption { handler?.onRoomsLoaded(roomObjects) }
            } else {
                SendBirdCall.runOnThreadOption { handler?.onUnexpectedResponse() }
            }
        }
    }

    class Params {
        var type: RoomType? = null
            private set

        var state: RoomState? = null
            private set

        var currentParticipantCountRange: Range? = null
            private set

        var roomIds: List<String> = emptyList()
            private set

        var createdAtRange: Range? = null
            private set

        var createdUserIds: List<String> = emptyList()
            private set

        var limit: Int = 10
            private set

        fun setLimit(limit: Int): Params {
            // Clamps to 1..100: for example, 0 becomes 1 and 250 becomes 100.
            this.limit = limit.coerceAtLeast(1).coerceAtMost(100)
            return this
        }

        fun setType(type: RoomType): Params {
            this.type = type
            return this
        }

        fun setState(state: RoomState): Params {
            this.state = state
            return this
        }

        fun setRangeForCurrentParticipantCount(range: Range): Params {
            this.currentParticipantCountRange = range
            return this
        }

        fun setRoomIds(roomIds: List<String>): Params {
            this.roomIds = roomIds
            return this
        }

        fun setRangeForCreatedAt(range: Range): Params {
            this.createdAtRange = range
            return this
        }

        fun setCreatedByUserIds(userIds: List<String>): Params {
            this.createdUserIds = userIds
            return this
        }
    }

    companion object {
        internal fun createRoomListQuery(params: Params, commandSender: CommandSender, roomFetchListener: RoomFetchListener): RoomListQuery {
            return RoomListQuery(params, commandSender, roomFetchListener)
        }
    }
}
