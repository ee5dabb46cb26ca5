/*
 * Gson maps a direct-call signal payload onto this class, which holds the raw signal_seq array.
 * That array is parsed into Command objects whenever commands is read. acceptResponse,
 * declineResponse and toString all go through that getter, so each access reparses the whole
 * array.
 */
package com.sendbird.calls.internal.model

import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.internal.command.AcceptResponse
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.DeclineResponse
import com.sendbird.calls.shadow.com.google.gson.JsonArray
import com.sendbird.calls.shadow.com.google.gson.JsonElement
import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

internal class CommandList {
    @SerializedName("call_id")
    val callId: String = ""

    @SerializedName("caller_client_id")
    val callerClientId: String = ""

    @SerializedName("callee_client_id")
    val calleeClientId: String = ""

    @SerializedName("signal_seq")
    var commandsAsJson: JsonArray? = null
        private set

    @SerializedName("signal_snapshot")
    var snapshot: DirectCallSnapshot? = null
        private set

    @SerializedName("user_role")
    var userRole: DirectCallUserRole? = null
        private set

    val commands: List<Command>
        get() {
            val list = ArrayList<Command>()
            try {
                commandsAsJson?.forEach { element: JsonElement ->
                    val jsonObject = element.asJsonObject
                    // Entries for which the factory returns null are skipped rather than ending
                    // the parse.
                    CommandFactory.parseDirectCallPushCommand(jsonObject)?.let {
                        list.add(it)
                    }
                }
            } catch (e: Exception) {
                // Parsing stops at the first malformed entry; commands parsed so far are kept
            }
            return list
        }

    val acceptResponse: AcceptResponse?
        get() {
            // Returns the first AcceptResponse in signal order, or null if none was parsed.
            commands.forEach {
                if (it is AcceptResponse) {
                    return it
                }
            }
            return null
        }

    val declineResponse: DeclineResponse?
        get() {
            // Same first-match scan as acceptResponse, but for DeclineResponse.
            commands.forEach {
                if (it is DeclineResponse) {
                    return it
                }
            }
            return null
        }

    /**
     * Building this string parses the command array again.
     */
    override fun toString(): String {
        return "CommandList[callId: $callId, callerClientId: $callerClientId, calleeClientId: $calleeClientId, " +
                "userRole: $userRole, Commands: $commands]"
    }
}
