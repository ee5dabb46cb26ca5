/*
 * Delivers Sequential items to the listener in order of sequence number, starting at 0, and holds
 * back any that arrive early. insert() stores a numbered item and calls flush(), which keeps
 * taking the next expected item from the map until one is missing. lastSequenceNumber is shared by
 * insert() and next(), which both lock the same instance. The listener is invoked while that lock
 * is held.
 */
package com.sendbird.calls.internal.client

import com.sendbird.calls.internal.command.Sequential
import com.sendbird.calls.internal.util.Logger
import java.util.concurrent.ConcurrentHashMap

internal class SequenceManager {
    /**
     * The number of the last item delivered. It starts at -1, so the first expected number is 0.
     */
    private var lastSequenceNumber = -1
    private val sequentialMap: MutableMap<Int, Sequential>
    /**
     * Receives each item. If it is null, items are still consumed but go nowhere.
     */
    internal var listener: ((Sequential) -> Unit)? = null

    init {
        sequentialMap = ConcurrentHashMap()
    }

    @Synchronized
    internal fun insert(sequential: Sequential) {
        Logger.v("[SequenceManager] id: ${sequential.identifier}, insert: ${sequential.javaClass.simpleName}, seq: ${sequential.sequenceNumber}, lastSeq: $lastSequenceNumber")
        // Items without a sequence number are delivered right away.
        if (sequential.sequenceNumber == -1) {
            listener?.invoke(sequential)
            return
        }

        // A second pending item with the same number replaces the first. For example, with lastSeq
        // -1, inserting 1 only stores it, because 0 is missing. Inserting 0 then delivers 0 and 1,
        // and lastSeq ends at 1.
        sequentialMap[sequential.sequenceNumber] = sequential
        flush()
    }

    internal fun clear() {
        sequentialMap.clear()
    }

    private fun flush() {
        var next: Sequential?
        do {
            next = next()
            next?.let {
                Logger.v("[SequenceManager] flush() next: ${it.javaClass.simpleName}, seq: ${it.sequenceNumber}")
                listener?.invoke(it)
            }
        } while (next != null)
    }

    // Returns the item following the last delivered one, or null if it has not arrived yet.
    @Synchronized
    private fun next(): Sequential? {
        val next = (++lastSequenceNumber).run {
            // The counter is first moved on as a guess. If that number has not arrived, it is
            // stepped back, so lastSequenceNumber only ever counts items that were delivered.
            if (sequentialMap.containsKey(this)) sequentialMap.remove(lastSequenceNumber) else {
                --lastSequenceNumber
                null
            }
        }
        return next
    }
}
