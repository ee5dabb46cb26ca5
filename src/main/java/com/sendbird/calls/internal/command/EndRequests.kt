/*
 * Declares one request for each way a caller can end a direct call. Each passes the CALL command,
 * its own type constant and the call id to BaseEndRequest, and fixes the DirectCallEndResult that
 * ending this way stands for. For example, DeclineRequest sends TYPE_DECLINE and reports DECLINED;
 * only that pair differs between the classes.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.DirectCallEndResult

internal class CancelRequest(callId: CallId) : BaseEndRequest(Constants.CALL, Constants.TYPE_CANCEL, callId) {
    override val endResult = DirectCallEndResult.CANCELED
}

internal class DeclineRequest(callId: CallId) : BaseEndRequest(Constants.CALL, Constants.TYPE_DECLINE, callId) {
    override val endResult = DirectCallEndResult.DECLINED
}

internal class EndRequest(callId: CallId) : BaseEndRequest(Constants.CALL, Constants.TYPE_END, callId) {
    override val endResult = DirectCallEndResult.COMPLETED
}

internal class NoAnswerRequest(callId: CallId) : BaseEndRequest(Constants.CALL, Constants.TYPE_NO_ANSWER, callId) {
    override val endResult = DirectCallEndResult.NO_ANSWER
}

internal class UnknownEndRequest(callId: CallId) : BaseEndRequest(Constants.CALL, Constants.TYPE_UNKNOWN_END, callId) {
    override val endResult = DirectCallEndResult.UNKNOWN
}

internal class ConnectionLostRequest(callId: CallId) : BaseEndRequest(Constants.CALL, Constants.TYPE_CONNECTION_LOST, callId) {
    override val endResult = DirectCallEndResult.CONNECTION_LOST
}
