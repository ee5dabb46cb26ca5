/*
 * Keeps up to MAX_MESSAGE_ID_SIZE recent message ids in insertion order and reports whether an id
 * was seen before, recording it if not. With a Context the set is loaded from PrefManager at
 * construction and written back after each check; without one it lives only in memory.
 */
package com.sendbird.calls.internal.client

import android.content.Context
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.PrefManager
import java.util.Collections
import java.util.LinkedHashSet

/**
 * This class prevents any command from being processed more than once.
 */
class EventDeDuplicator {
    private val context: Context?
    private val messageIds: MutableSet<String>

    constructor(context: Context?) {
        this.context = context
        messageIds = if (this.context != null) {
            // Copying into a LinkedHashSet makes the oldest stored id the first one iterated.
            PrefManager.getInstance(this.context).getMessageIds()?.let {
                Collections.synchronizedSet(LinkedHashSet(it))
            } ?: Collections.synchronizedSet(LinkedHashSet<String>())
        } else {
            Collections.synchronizedSet(LinkedHashSet<String>())
        }
    }

    @Synchronized
    internal fun isProcessed(messageId: String): Boolean {
        Logger.v("[EventDeDuplicator] [Start] isProcessed() => mMessageIds(size: ${messageIds.size})")
        // Empty ids are never recorded and always count as unprocessed.
        if (messageId.isEmpty()) {
            return false
        }
        var isProcessed = true
        if (!messageIds.contains(messageId)) {
            // At capacity the oldest id is evicted first: with the limit of 100, adding a new id
            // to a full set leaves the size at 100.
            if (messageIds.size >= MAX_MESSAGE_ID_SIZE) {
                val firstMessageId = messageIds.iterator().next()
                val isRemoved = messageIds.remove(firstMessageId)
                if (isRemoved) {
                    Logger.v("[EventDeDuplicator] isProcessed() => RemovedFirstMessageId: $firstMessageId")
                }
            }
            messageIds.add(messageId)
            Logger.v("[EventDeDuplicator] isProcessed() => AddedMessageId: $messageId")
            isProcessed = false
        }
        // Saved on every call with a non-empty id, even when that id was already known.
        if (context != null) {
            PrefManager.getInstance(context).setMessageIds(messageIds)
        }
        Logger.v("[EventDeDuplicator] isProcessed() => $isProcessed")
        Logger.v("[EventDeDuplicator] [End] isProcessed() => mMessageIds(size: ${messageIds.size})")
        return isProcessed
    }

    companion object {
        /**
         * Only this class can change the limit.
         */
        internal var MAX_MESSAGE_ID_SIZE = 100
            private set
    }

    /* Internal getters */
    internal val messageIdsSize: Int
        get() {
            return messageIds.size
        }
}
