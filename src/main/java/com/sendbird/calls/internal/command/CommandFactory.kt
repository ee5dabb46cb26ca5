/*
 * Turns JSON text received from the server into typed Command objects, using one shared Gson
 * instance. parseApiCommand handles replies to requests this client sent. It checks for an error
 * flag first, then treats objects carrying "cmd" as direct-call messages, and otherwise picks the
 * response class from the runtime type of the request. parsePushCommand routes unsolicited
 * messages by "call_type" to either the room parser or the direct-call parser. Both parsers copy
 * envelope fields into the "payload" object before Gson maps it. Every entry point returns null
 * instead of throwing when the text is malformed, the fields are unexpected or the message kind is
 * unknown.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.command.room.CreateEndpointRequest
import com.sendbird.calls.internal.command.room.CreateEndpointResponse
import com.sendbird.calls.internal.command.room.CreateRoomRequest
import com.sendbird.calls.internal.command.room.CreateRoomResponse
import com.sendbird.calls.internal.command.room.DeleteEndpointRequest
import com.sendbird.calls.internal.command.room.DeleteEndpointResponse
import com.sendbird.calls.internal.command.room.EnterRoomRequest
import com.sendbird.calls.internal.command.room.EnterRoomResponse
import com.sendbird.calls.internal.command.room.ExitRoomRequest
import com.sendbird.calls.internal.command.room.ExitRoomResponse
import com.sendbird.calls.internal.command.room.GetRoomRequest
import com.sendbird.calls.internal.command.room.GetRoomResponse
import com.sendbird.calls.internal.command.room.ParticipantAudioChangedRequest
import com.sendbird.calls.internal.command.room.ParticipantAudioChangedResponse
import com.sendbird.calls.internal.command.room.ParticipantAudioStatusChangedPushCommand
import com.sendbird.calls.internal.command.room.ParticipantConnectedPushCommand
import com.sendbird.calls.internal.command.room.ParticipantDisconnectedPushCommand
import com.sendbird.calls.internal.command.room.ParticipantEnteredPushCommand
import com.sendbird.calls.internal.command.room.ParticipantExitedPushCommand
import com.sendbird.calls.internal.command.room.ParticipantVideoChangedRequest
import com.sendbird.calls.internal.command.room.ParticipantVideoChangedResponse
import com.sendbird.calls.internal.command.room.ParticipantVideoStatusChangedPushCommand
import com.sendbird.calls.internal.command.room.RoomAliveRequest
import com.sendbird.calls.internal.command.room.RoomAliveResponse
import com.sendbird.calls.internal.command.room.RoomAttachRequest
import com.sendbird.calls.internal.command.room.RoomAttachResponse
import com.sendbird.calls.internal.command.room.RoomConnectedRequest
import com.sendbird.calls.internal.command.room.RoomConnectedResponse
import com.sendbird.calls.internal.command.room.RoomListRequest
import com.sendbird.calls.internal.command.room.RoomListResponse
import com.sendbird.calls.internal.command.room.UpdateEndpointRequest
import com.sendbird.calls.internal.command.room.UpdateEndpointResponse
import com.sendbird.calls.internal.util.addNullable
import com.sendbird.calls.shadow.com.google.gson.Gson
import com.sendbird.calls.shadow.com.google.gson.JsonElement
import com.sendbird.calls.shadow.com.google.gson.JsonObject
import com.sendbird.calls.shadow.com.google.gson.JsonParser

/**
 * Holds no instance state; all parsing lives in the companion object, so callers use it as
 * CommandFactory.parseApiCommand(...) and so on.
 */
class CommandFactory {
    companion object {
        /**
         * Shared by every parse method below and visible to the rest of the module, so one
         * configuration maps both responses and push commands.
         */
        internal val gson = Gson()

        /**
         * Returns null rather than throwing when the text is not valid JSON, or when it is valid
         * JSON whose top level is not an object (for example "[1]" or "42"), because asJsonObject
         * throws in that case and the catch absorbs it.
         */
        private fun parseJson(json: String): JsonObject? {
            return try {
                JsonParser.parseString(json).asJsonObject
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * request may be null; then only the error branch or the "cmd" branch can produce a value,
         * since the when falls to else and yields null. The order matters: an object with both
         * "error": true and a "cmd" field becomes an ErrorResponse.
         */
        internal fun parseApiCommand(request: Request?, json: String): Command? {
            return parseJson(json)?.let { obj ->
                try {
                    // A missing "error" key counts as false. A present but JSON-null or
                    // non-boolean value throws here and ends in the catch below, which returns
                    // null.
                    if (obj["error"]?.asBoolean ?: false) {
                        // This branch maps the already parsed tree, while the request-type
                        // branches below re-read the original json string; both see the same
                        // content.
                        gson.fromJson(obj, ErrorResponse::class.java)
                    } else if (obj.has("cmd")) {
                        // An object with "cmd" is a server-initiated call message arriving on the
                        // reply path. It goes through the same dispatch as pushes, and that parser
                        // catches its own exceptions.
                        parseDirectCallPushCommand(obj)
                    } else {
                        // The response type follows from the request that was sent.
                        when (request) {
                            is AuthenticateRequest -> gson.fromJson(json, AuthenticateResponse::class.java)
                            is DirectCallLogListRequest -> gson.fromJson(json, DirectCallLogListResponse::class.java)
                            is RegisterPushTokenRequest -> gson.fromJson(json, RegisterPushTokenResponse::class.java)
                            is UnregisterPushTokenRequest -> gson.fromJson(json, UnregisterPushTokenResponse::class.java)
                            is UnregisterAllPushTokensRequest -> gson.fromJson(json, UnregisterAllPushTokensResponse::class.java)
                            is UpdateCustomItemsRequest -> gson.fromJson(json, UpdateCustomItemsResponse::class.java)
                            is DeleteCustomItemsRequest -> gson.fromJson(json, DeleteCustomItemsResponse::class.java)
                            is StatsLogRequest -> gson.fromJson(json, StatsLogResponse::class.java)
                            is CallSummaryRequest -> gson.fromJson(json, CallSummaryResponse::class.java)
                            is CommandListRequest -> gson.fromJson(json, CommandListResponse::class.java)
                            is UploadLogsRequest -> gson.fromJson(json, UploadLogsResponse::class.java)
                            is CreateRoomRequest -> gson.fromJson(json, CreateRoomResponse::class.java)
                            is GetRoomRequest -> gson.fromJson(json, GetRoomResponse::class.java)
                            is EnterRoomRequest -> gson.fromJson(json, EnterRoomResponse::class.java)
                            is ExitRoomRequest -> gson.fromJson(json, ExitRoomResponse::class.java)
                            is CreateEndpointRequest -> gson.fromJson(json, CreateEndpointResponse::class.java)
                            is UpdateEndpointRequest -> gson.fromJson(json, UpdateEndpointResponse::class.java)
                            is DeleteEndpointRequest -> gson.fromJson(json, DeleteEndpointResponse::class.java)
                            is RoomAttachRequest -> gson.fromJson(json, RoomAttachResponse::class.java)
                            is RoomConnectedRequest -> gson.fromJson(json, RoomConnectedResponse::class.java)
                            is RoomAliveRequest -> gson.fromJson(json, RoomAliveResponse::class.java)
                            is ParticipantAudioChangedRequest -> gson.fromJson(json, ParticipantAudioChangedResponse::class.java)
                            is ParticipantVideoChangedRequest -> gson.fromJson(json, ParticipantVideoChangedResponse::class.java)
                            is RoomListRequest -> gson.fromJson(json, RoomListResponse::class.java)
                            else -> null
                        }
                    }
                } catch (e: Exception) {
                    // Reached when Gson cannot map the object onto the chosen class, for example
                    // on a field of the wrong JSON type; the caller gets null.
                    e.printStackTrace()
                    null
                }
            }
        }

        /**
         * Entry point for unsolicited messages. Parse failures are swallowed here without a stack
         * trace, unlike the other methods. Malformed text already becomes null inside parseJson.
         */
        internal fun parsePushCommand(json: String): Command? {
            return try {
                // Only an exact match of "call_type" with the room constant goes to the room
                // parser. A missing or different call_type falls through to the direct-call
                // parser.
                parseJson(json)?.let { obj ->
                    if (obj["call_type"]?.asString == Constants.CALL_TYPE_ROOM) {
                        parseRoomPushCommand(obj)
                    } else {
                        parseDirectCallPushCommand(obj)
                    }
                }
            } catch (e: Exception) {
                // Also covers a "call_type" value that is not a primitive, where asString throws
                // before either parser runs.
                null
            }
        }

        /**
         * "login" is checked before the error flag, so a login message is never read as an error.
         * Every other message is decoded from its "payload" after the envelope fields are merged
         * in.
         */
        internal fun parseDirectCallPushCommand(obj: JsonObject): Command? {
            return try {
                when {
                    obj["type"]?.asString == "login" -> gson.fromJson(obj, LoginPushCommand::class.java)
                    obj["error"]?.asBoolean ?: false -> gson.fromJson(obj, ErrorResponse::class.java)
                    else -> {
                        // Missing envelope fields get defaults instead of failing. For example,
                        // {"cmd":X,"type":Y} with no other keys yields an empty payload holding
                        // request_id "", message_id "", sequence_number -1 and an empty
                        // delivery_info.
                        val requestId = obj["request_id"]?.asString ?: ""
                        val cmd = obj["cmd"]?.asString ?: ""
                        val type = obj["type"]?.asString ?: ""
                        val messageId = obj["message_id"]?.asString ?: ""
                        val sequenceNumber = obj["sequence_number"]?.asInt ?: -1
                        // When "payload" is present, this is the same JsonObject held inside obj,
                        // so the additions below also change the caller's tree.
                        val payload = obj["payload"]?.asJsonObject ?: JsonObject()
                        val deliveryInfo = obj["delivery_info"]?.asJsonObject ?: JsonObject()

                        // Copying the envelope into the payload lets each command class read these
                        // values as ordinary fields. addProperty replaces any same-named key the
                        // payload already had.
                        payload.addProperty("request_id", requestId)
                        payload.addProperty("message_id", messageId)
                        payload.addProperty("sequence_number", sequenceNumber)
                        payload.add("delivery_info", deliveryInfo)

                        // Dispatch has two levels: cmd picks a group and type picks the class
                        // inside it. Any unknown cmd, or any unknown type within a known group,
                        // yields null.
                        when (cmd) {
                            // Each call action comes in a pair. The _ACK type maps to a Response
                            // class, as a reply to this client's own request, and the plain type
                            // maps to a PushCommand sent by the server.
                            Constants.CALL -> {
                                when (type) {
                                    Constants.TYPE_DIAL_ACK -> gson.fromJson(payload, DialResponse::class.java)
                                    Constants.TYPE_DIAL -> gson.fromJson(payload, DialPushCommand::class.java)
                                    Constants.TYPE_DIAL_RCV -> gson.fromJson(payload, DialReceivedPushCommand::class.java)

                                    Constants.TYPE_CANCEL_ACK -> gson.fromJson(payload, CancelResponse::class.java)
                                    Constants.TYPE_CANCEL -> gson.fromJson(payload, CancelPushCommand::class.java)

                                    Constants.TYPE_ACCEPT_ACK -> gson.fromJson(payload, AcceptResponse::class.java)
                                    Constants.TYPE_ACCEPT -> gson.fromJson(payload, AcceptPushCommand::class.java)
                                    // Separate from TYPE_ACCEPT, so an accept made on another
                                    // device of the same user maps to its own command class.
                                    Constants.TYPE_OTHER_DEVICE_ACCEPTED -> gson.fromJson(payload, OtherDeviceAcceptedPushCommand::class.java)

                                    Constants.TYPE_DECLINE_ACK -> gson.fromJson(payload, DeclineResponse::class.java)
                                    Constants.TYPE_DECLINE -> gson.fromJson(payload, DeclinePushCommand::class.java)

                                    Constants.TYPE_END_ACK -> gson.fromJson(payload, EndResponse::class.java)
                                    Constants.TYPE_END -> gson.fromJson(payload, EndPushCommand::class.java)

                                    Constants.TYPE_NO_ANSWER_ACK -> gson.fromJson(payload, NoAnswerResponse::class.java)
                                    Constants.TYPE_NO_ANSWER -> gson.fromJson(payload, NoAnswerPushCommand::class.java)

                                    Constants.TYPE_TIMEOUT_ACK -> gson.fromJson(payload, TimeoutResponse::class.java)
                                    Constants.TYPE_TIMEOUT -> gson.fromJson(payload, TimeoutPushCommand::class.java)

                                    Constants.TYPE_CONNECTION_LOST_ACK -> gson.fromJson(payload, ConnectionLostResponse::class.java)
                                    Constants.TYPE_CONNECTION_LOST -> gson.fromJson(payload, ConnectionLostPushCommand::class.java)

                                    Constants.TYPE_UNKNOWN_END_ACK -> gson.fromJson(payload, UnknownEndResponse::class.java)
                                    Constants.TYPE_UNKNOWN_END -> gson.fromJson(payload, UnknownEndPushCommand::class.java)

                                    // The only call type here with no matching _ACK counterpart.
                                    Constants.TYPE_TURN_CHANGED -> gson.fromJson(payload, TurnChangedPushCommand::class.java)

                                    else -> null
                                }
                            }
                            // Signaling group: session description offer and answer, ICE candidate
                            // add and remove, plus the acknowledgement of an alive request.
                            Constants.SGNL -> {
                                when (type) {
                                    Constants.TYPE_OFFER -> gson.fromJson(payload, OfferPushCommand::class.java)
                                    Constants.TYPE_ANSWER -> gson.fromJson(payload, AnswerPushCommand::class.java)
                                    Constants.TYPE_CANDIDATE -> gson.fromJson(payload, CandidatePushCommand::class.java)
                                    Constants.TYPE_REMOVE_CANDIDATE -> gson.fromJson(payload, RemoveCandidatesPushCommand::class.java)
                                    Constants.TYPE_ALIVE_ACK -> gson.fromJson(payload, AliveResponse::class.java)
                                    else -> null
                                }
                            }
                            // In-call state changes pushed by the server: media status, custom
                            // items and recording.
                            Constants.COMM -> {
                                when (type) {
                                    Constants.TYPE_AUDIO -> gson.fromJson(payload, AudioStatusPushCommand::class.java)
                                    Constants.TYPE_VIDEO -> gson.fromJson(payload, VideoStatusPushCommand::class.java)
                                    Constants.TYPE_CUSTOM_ITEMS_UPDATE -> gson.fromJson(payload, UpdateCustomItemsPushCommand::class.java)
                                    Constants.TYPE_CUSTOM_ITEMS_DELETE -> gson.fromJson(payload, DeleteCustomItemsPushCommand::class.java)
                                    Constants.TYPE_RECORDING -> gson.fromJson(payload, RecordingStatusPushCommand::class.java)
                                    else -> null
                                }
                            }
                            // Utility group; only the log-upload push is recognized.
                            Constants.UTIL -> {
                                when (type) {
                                    Constants.TYPE_LOG -> gson.fromJson(payload, UploadLogsPushCommand::class.java)
                                    else -> null
                                }
                            }
                            else -> null
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from reading envelope fields with the wrong JSON type, or from
                // Gson mapping, ends here as null.
                e.printStackTrace()
                null
            }
        }

        /**
         * Unlike the direct-call parser, this one applies no defaults to the envelope fields.
         */
        private fun parseRoomPushCommand(obj: JsonObject): Command? {
            return try {
                // These reads have no null checks, so a room message lacking "version",
                // "message_id", "call_type", "type" or "payload" throws and ends in the catch as
                // null. In practice all five are required.
                val version = obj["version"].asInt
                val messageId = obj["message_id"].asString
                val callType = obj["call_type"].asString
                val type = obj["type"].asString
                val payload = obj["payload"].asJsonObject ?: JsonObject()

                // Puts the envelope values back into the payload so the room command classes can
                // read them as fields, mirroring the direct-call merge.
                payload.addNullable("version", version)
                payload.addNullable("message_id", messageId)
                payload.addNullable("call_type", callType)
                payload.addNullable("type", type)

                // Only the six participant event types are recognized; any other room type yields
                // null.
                when (type) {
                    Constants.TYPE_PARTICIPANT_ENTERED -> gson.fromJson(payload, ParticipantEnteredPushCommand::class.java)
                    Constants.TYPE_PARTICIPANT_CONNECTED -> gson.fromJson(payload, ParticipantConnectedPushCommand::class.java)
                    Constants.TYPE_PARTICIPANT_EXITED -> gson.fromJson(payload, ParticipantExitedPushCommand::class.java)
                    Constants.TYPE_PARTICIPANT_AUDIO_STATUS_CHANGED -> gson.fromJson(payload, ParticipantAudioStatusChangedPushCommand::class.java)
                    Constants.TYPE_PARTICIPANT_VIDEO_STATUS_CHANGED -> gson.fromJson(payload, ParticipantVideoStatusChangedPushCommand::class.java)
                    Constants.TYPE_PARTICIPANT_DISCONNECTED ->gson.fromJson(payload, ParticipantDisconnectedPushCommand::class.java)
                    else -> null
                }
            } catch (e: Exception) {
                // Failures are returned as null silently, with no stack trace printed.
                null
            }
        }
    }
}
