/*
 * Holds one ICE connection's type, relay protocol, address and transport protocol as non-null
 * values and writes them to Gson under snake_case keys; TransportInfo.toIceConnection builds it
 * with empty or zero defaults.
 */
package com.sendbird.calls.internal.model

import com.sendbird.calls.shadow.com.google.gson.JsonObject

internal class IceConnection(
    private val connectionType: String,
    private val relayProtocol: String,
    private val ip: String,
    private val port: Int,
    private val protocol: String,
) {
    internal fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("connection_type", connectionType)
            addProperty("relay_protocol", relayProtocol)
            addProperty("ip", ip)
            addProperty("port", port)
            addProperty("protocol", protocol)
        }
    }
}
