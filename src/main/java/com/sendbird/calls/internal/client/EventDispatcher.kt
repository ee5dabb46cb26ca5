/*
 * Calls every registered listener with each command, in the order they were added, on the caller's
 * thread; one lock guards both registration and dispatch.
 */
package com.sendbird.calls.internal.client

import com.sendbird.calls.internal.command.Command

class EventDispatcher {
    private val listeners = mutableListOf<(Command) -> Unit>()

    internal fun listen(listener: ((Command) -> Unit)) {
        synchronized(listeners) {
            this.listeners.add(listener)
        }
    }

    internal fun dispatch(command: Command) {
        synchronized(this.listeners) {
            this.listeners.forEach { listener ->
                listener.invoke(command)
            }
        }
    }
}
