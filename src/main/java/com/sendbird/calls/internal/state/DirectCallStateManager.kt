package com.sendbird.calls.internal.state

import com.sendbird.calls.DirectCall
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.util.Logger
import java.util.Timer
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import kotlin.concurrent.schedule

/**
 * Runs a call's state machine on one thread: each event goes to the current state, and a change
 * of state destroys the old one before the new one is created.
 */
internal class DirectCallStateManager(val directCall: DirectCall) {
    @Volatile
    private var worker: Thread? = null
    private val executor = Executors.newSingleThreadExecutor { r ->
        Thread(r, "DirectCallStateManager").also { it.isDaemon = true; worker = it }
    }
    @Volatile
    var state: DirectCallState? = null
        private set
    private var stateTimer: Timer? = null
    private var connectionTimer: Timer? = null

    fun start(initial: DirectCallState) = changeState(initial)

    /** Runs [event] on the current state, on the state machine's thread. */
    fun post(event: DirectCallState.(DirectCallStateManager) -> Unit) {
        if (executor.isShutdown) return
        try {
            executor.execute { state?.event(this) }
        } catch (e: RejectedExecutionException) {
            // The call has ended; the event is dropped.
        }
    }

    fun changeState(newState: DirectCallState) {
        val change = Runnable {
            Logger.v("[DirectCallStateManager] changeState(${state?.stateName} >> ${newState.stateName})")
            state?.onDestroy(this)
            state = newState
            newState.onCreate(this)
            if (newState is DirectCallEndedState) executor.shutdown()
        }
        // Called from within a state (on this thread) the change runs at once, as the states expect.
        if (Thread.currentThread() === worker) change.run() else if (!executor.isShutdown) executor.execute(change)
    }

    fun startStateTimer(delayMs: Long) {
        stopStateTimer()
        stateTimer = Timer("StateTimer", true).also { it.schedule(delayMs) { post { onStateTimeout(it) } } }
    }

    fun stopStateTimer() {
        stateTimer?.cancel()
        stateTimer = null
    }

    fun startConnectionTimer() {
        stopConnectionTimer()
        val delayMs = SendBirdCall.Options.callConnectionTimeoutSec * 1000L
        connectionTimer = Timer("ConnectionTimer", true).also { it.schedule(delayMs) { post { onConnectionTimeout(it) } } }
    }

    fun stopConnectionTimer() {
        connectionTimer?.cancel()
        connectionTimer = null
    }
}
