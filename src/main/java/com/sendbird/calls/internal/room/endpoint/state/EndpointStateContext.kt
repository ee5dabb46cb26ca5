/*
 * Drives one endpoint's state machine. Every state change and every connect or close call runs on
 * one single-thread executor, in the order it was submitted. Setting currentState queues the
 * switch, so the new state's onCreate runs after the current task finishes.
 */
package com.sendbird.calls.internal.room.endpoint.state

import com.sendbird.calls.internal.room.RoomContext
import com.sendbird.calls.internal.room.endpoint.Endpoint
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.runDelayed
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException

internal class EndpointStateContext(
    val endpoint: Endpoint,
    val roomContext: RoomContext
) {
    private var state: EndpointState = EndpointIdleState(this)
    private val executor = Executors.newSingleThreadExecutor()

    internal fun isConnected() = state is EndpointConnectedState

    internal fun connect() {
        execute { currentState.connect(isReconnecting = false) }
    }

    internal fun close(shouldDeleteEndpoint: Boolean) {
        execute { currentState.close(shouldDeleteEndpoint) }
    }

    internal var currentState: EndpointState
        get() = state
        set(value) {
            Logger.v("[EndpointStateContext] change state ${state.stateName} >> ${value.stateName}")
            // Because the assignment is queued, the getter returns the old state until this task
            // runs.
            execute {
                state = value
                state.onCreate()
                // Closed is the last state, so the endpoint's thread ends with it.
                if (value is EndpointClosedState) executor.shutdown()
            }
        }

    internal fun execute(runnable: Runnable) {
        // Once the executor shuts down on entering EndpointClosedState, later calls are dropped,
        // including a pending retry.
        if (!executor.isShutdown) {
            try {
                executor.execute(runnable)
            } catch (e: RejectedExecutionException) {
                // Shut down after the check; the task is dropped.
            }
        }
    }

    internal fun onConnectionFailed() {
        Logger.e("[EndpointStateContext] onConnectionFailed() currentState: ${state.stateName}")
        execute {
            // The switch to the idle state is queued first, so the delayed connect finds that
            // state.
            currentState = EndpointIdleState(this)
        }
        // Retry after the base interval plus a random jitter of up to one second
        runDelayed(CONNECTION_RETRY_INTERVAL + (0..1000).random()) {
            execute { currentState.connect(isReconnecting = true) }
        }
    }

    private companion object {
        const val CONNECTION_RETRY_INTERVAL = 5000L
    }
}
