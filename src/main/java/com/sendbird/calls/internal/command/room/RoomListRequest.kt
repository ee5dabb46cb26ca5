/*
 * Turns RoomListQuery parameters plus an optional paging token into the query string of an
 * authenticated GET on /v1/rooms. Filters that are null or empty are left out of the query
 * entirely.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.RoomListQuery
import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.util.toQueryString

internal class RoomListRequest(
    private val params: RoomListQuery.Params,
    private val nextToken: String?
) : ApiRequest {
    override val url: String = "/v1/rooms"

    override val method: ApiRequest.HttpRequestMethod = ApiRequest.HttpRequestMethod.GET

    override val isSessionTokenRequired: Boolean = true

    override fun getPayload(): String {
            val getParams = HashMap<String, String>().apply {
                set("limit", params.limit.toString())

                if (params.roomIds.isNotEmpty()) {
                    set("room_ids", params.roomIds.joinToString(","))
                }

                set("type", params.type?.asString ?: "all")

                params.state?.let { state -> set("state", state.asString) }

                val createdAtRange = params.createdAtRange
                createdAtRange?.lowerBound?.let { lower ->
                    set("created_at_start_date", lower.toString())
                }
                createdAtRange?.upperBound?.let { upper ->
                    set("created_at_end_date", (if (upper == Long.MAX_VALUE) upper else upper + 1).toString())
                }

                val currentParticipantCountRange = params.currentParticipantCountRange
                currentParticipantCountRange?.lowerBound?.let { lower ->
                    set("current_participant_range_gte", lower.toString())
                }
                currentParticipantCountRange?.upperBound?.let { upper ->
                    set("current_participant_range_lte", upper.toString())
                }

                if (params.createdUserIds.isNotEmpty()) {
                    set("created_by_user_ids", params.createdUserIds.joinToString(","))
                }

                // A null token leaves next out of the query.
                nextToken?.let { token -> set("next", token) }
            }
            // HashMap keeps no key order, so the order of parameters in the resulting string is
            // unspecified.
            return getParams.toQueryString()
        }
}
