/*
 * Holds local video and audio states recorded before a call can be updated, and sends them once a
 * sender and call ID exist.
 */
package com.sendbird.calls.internal.util

import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.AudioStatusRequest
import com.sendbird.calls.internal.command.VideoStatusRequest

internal class PendingStatusRequests {
    var isLocalVideoEnabled: Boolean? = null
    var isLocalAudioEnabled: Boolean? = null

    fun send(
        commandSender: CommandSender?,
        callId: String?,
        isInitialLocalVideoEnabled: Boolean,
        isInitialLocalAudioEnabled: Boolean
    ) {
        // Without either, nothing is sent and the stored states stay.
        if (commandSender == null || callId == null) {
            return
        }

        isLocalVideoEnabled?.let {
            // Example: stored false with initial true sends VideoStatusRequest(callId, false); a
            // null or matching value sends nothing.
            if (it != isInitialLocalVideoEnabled) {
                commandSender.send(
                    VideoStatusRequest(callId, it),
                    null
                )
            }
        }

        isLocalAudioEnabled?.let {
            if (it != isInitialLocalAudioEnabled) {
                commandSender.send(
                    AudioStatusRequest(callId, it),
                    null
                )
            }
        }
    }
}
