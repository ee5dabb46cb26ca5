/*
 * Fetches call logs one page at a time through the CommandSender. Each next call sends the user
 * id, the Params filters and the stored page token, then keeps the token the response returns; a
 * null token ends paging. A loading flag turns away overlapping calls. Every outcome reaches the
 * handler through SendBirdCall.runOnThreadOption.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.DirectCallLogListQueryResultHandler
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.DirectCallLogListRequest
import com.sendbird.calls.internal.command.DirectCallLogListResponse
import java.util.concurrent.atomic.AtomicBoolean

/** Pages through the signed-in user's call history, newest first. */
class DirectCallLogListQuery internal constructor(
    private val userId: String,
    private val params: Params,
    private val commandSender: CommandSender
) {
    /**
     * compareAndSet on this flag lets only one next run at a time. It is cleared before the
     * handler runs, so the handler may call next again.
     */
    private val loading = AtomicBoolean(false)
    private var nextToken: String? = null
    private var hasNext = true

    val isLoading: Boolean
        get() = loading.get()

    fun hasNext(): Boolean = hasNext

    fun next(handler: DirectCallLogListQueryResultHandler?) {
        // After the last page, next sends no request and answers with an empty list and no error.
        if (!hasNext) {
            SendBirdCall.runOnThreadOption { handler?.onResult(emptyList(), null) }
            return
        }
        if (!loading.compareAndSet(false, true)) {
            SendBirdCall.runOnThreadOption { handler?.onResult(null, SendBirdException.getSendBirdException(SendBirdError.ERR_QUERY_IN_PROGRESS)) }
            return
        }
        val request = DirectCallLogListRequest(userId, params.myRole, params.endResults, params.limit, nextToken)
        commandSender.send(request) { response, e ->
            if (response is DirectCallLogListResponse) {
                nextToken = response.nextToken
                hasNext = response.nextToken != null
                loading.set(false)
                SendBirdCall.runOnThreadOption { handler?.onResult(response.callLogs, null) }
            } else {
                // On failure nextToken and hasNext stay as they were, so the following next asks
                // for the same page again.
                loading.set(false)
                SendBirdCall.runOnThreadOption { handler?.onResult(null, e) }
            }
        }
    }

    class Params {
        var myRole: DirectCallUserRole? = null
            private set
        var endResults: List<DirectCallEndResult>? = null
            private set
        var limit: Int = 20
            private set

        fun setMyRole(role: DirectCallUserRole?): Params { myRole = role; return this }
        fun setEndResults(endResults: List<DirectCallEndResult>?): Params { this.endResults = endResults; return this }
        /**
         * Clamped into 1..100, so setLimit(0) stores 1 and setLimit(500) stores 100; without a
         * call the limit is 20.
         */
        fun setLimit(limit: Int): Params { this.limit = limit.coerceIn(1, 100); return this }
    }
}
