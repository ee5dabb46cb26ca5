/*
 * Contract for a command router: sending requests with an optional callback, session tokens,
 * backlog retrieval, push intake and teardown; connectWebSocket defaults to doing nothing.
 */
package com.sendbird.calls.internal.client

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.Request

interface CommandSender {
    fun send(request: Request, handler: ((Command?, SendBirdException?) -> Unit)? = null)

    fun setSessionToken(sessionToken: String)

    fun retrieveCommands(callIds: List<String>)

    fun onPushMessageReceived(command: Command)

    fun connectWebSocket() {}

    fun destroy()
}
