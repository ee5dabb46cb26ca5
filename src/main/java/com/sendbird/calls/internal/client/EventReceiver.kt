package com.sendbird.calls.internal.client

import com.sendbird.calls.internal.command.InternalCommand
import com.sendbird.calls.internal.command.PushCommand

/** Where CommandRouter hands what the server sends unasked, and what the library makes itself. */
interface EventReceiver {
    fun onPushCommandReceived(command: PushCommand)
    fun dispatchInternalCommand(command: InternalCommand)
}
