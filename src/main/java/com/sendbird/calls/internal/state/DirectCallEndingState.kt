/*
 * Wraps up a call in one pass: it stamps the end time, dispatches ENDED, flushes stats and moves
 * straight on to the ended state.
 */
package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallEndResult

internal class DirectCallEndingState : DirectCallState() {

    override val stateName: String = DirectCallEndingState::class.java.simpleName

    override fun onCreate(context: DirectCallStateManager) {
        context.directCall.updateEndedAt()
        context.directCall.dispatchEvent(DirectCall.DirectCallEventType.ENDED)
        // Flushes with false only when the call ended because another device accepted it, and with
        // true otherwise.
        context.directCall.statsManager.flush(context.directCall.endResult != DirectCallEndResult.OTHER_DEVICE_ACCEPTED)
        context.changeState(DirectCallEndedState())
    }

    override fun onDestroy(context: DirectCallStateManager) = Unit
}
