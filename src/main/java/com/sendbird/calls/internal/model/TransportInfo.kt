/*
 * Carries the local ICE candidate fields found by the transportInfo stats lookup, each of them
 * nullable, and produces either a Gson object for stat reports or an IceConnection.
 */
package com.sendbird.calls.internal.model

import com.sendbird.calls.internal.util.addNullable
import com.sendbird.calls.shadow.com.google.gson.JsonObject

internal class TransportInfo(
    val networkType: String?,
    val ip: String?,
    val port: Int?,
    val protocol: String?,
    val relayProtocol: String?,
    val candidateType: String?,
) {
    /**
     * Fills absent fields with empty strings or port 0; candidateType becomes the connection type.
     */
    fun toIceConnection(): IceConnection {
        return IceConnection(
            candidateType ?: "",
            relayProtocol ?: "",
            ip ?: "",
            port ?: 0,
            protocol ?: ""
        )
    }

    fun toJson(): JsonObject {
        return JsonObject().apply {
            addNullable("network_type", networkType)
            addNullable("ip", ip)
            addNullable("port", port)
            addNullable("protocol", protocol)
            addNullable("relay_protocol", relayProtocol)
            addNullable("candidate_type", candidateType)
        }
    }
}
