/*
 * Holds the shared string keys and templates that the command requests build their JSON from.
 * There are command category names, message type strings (many in request/ack pairs), room
 * participant event types, one process-wide counter and quoted log templates. For example,
 * DialReceivedRequest writes CALL as "cmd" and TYPE_DIAL_RCV as "type", and DialRequest passes
 * CALL and TYPE_DIAL to its DirectCallRequest parent.
 */
package com.sendbird.calls.internal.command

import java.util.concurrent.atomic.AtomicInteger

internal class Constants {

    companion object {
        internal val CALL_TYPE_ROOM = "room"

        /**
         * Category names; CALL is the one sent as the "cmd" value by the dial requests in this
         * package.
         */
        internal val CALL = "CALL"
        internal val SGNL = "SGNL"
        internal val COMM = "COMM"
        internal val UTIL = "UTIL"

        internal val TYPE_ALIVE = "alive"
        internal val TYPE_ALIVE_ACK = "alive_ack"
        internal val TYPE_ANSWER = "answer"
        internal val TYPE_OFFER = "offer"
        internal val TYPE_CANDIDATE = "candidate"
        internal val TYPE_REMOVE_CANDIDATE = "remove_candidate"
        internal val TYPE_CUSTOM_ITEMS_UPDATE = "custom_items_update"
        internal val TYPE_CUSTOM_ITEMS_DELETE = "custom_items_delete"

        /**
         * Call lifecycle types; most have a matching "_ack" type with the suffix appended to the
         * same base string.
         */
        internal val TYPE_DIAL = "dial"
        internal val TYPE_DIAL_ACK = "dial_ack"
        internal val TYPE_DIAL_RCV = "dial_rcv"
        internal val TYPE_ACCEPT = "accept"
        internal val TYPE_ACCEPT_ACK = "accept_ack"
        internal val TYPE_CANCEL = "cancel"
        internal val TYPE_CANCEL_ACK = "cancel_ack"
        internal val TYPE_CONNECTION_LOST = "connection_lost"
        internal val TYPE_CONNECTION_LOST_ACK = "connection_lost_ack"
        internal val TYPE_DECLINE = "decline"
        internal val TYPE_DECLINE_ACK = "decline_ack"
        internal val TYPE_END = "end"
        internal val TYPE_END_ACK = "end_ack"
        internal val TYPE_NO_ANSWER = "no_answer"
        internal val TYPE_NO_ANSWER_ACK = "no_answer_ack"
        internal val TYPE_TIMEOUT = "timeout"
        internal val TYPE_TIMEOUT_ACK = "timeout_ack"
        internal val TYPE_UNKNOWN_END = "unknown_end"
        internal val TYPE_UNKNOWN_END_ACK = "unknown_end_ack"
        internal val TYPE_OTHER_DEVICE_ACCEPTED = "other_device_accepted"
        internal val TYPE_CONNECTED = "connected"
        internal val TYPE_TURN_CHANGED = "turn_changed"
        internal val TYPE_AUDIO = "audio"
        internal val TYPE_VIDEO = "video"
        internal val TYPE_RECORDING = "recording"
        internal val TYPE_LOG = "log"

        internal val TYPE_PARTICIPANT_ENTERED = "participant_entered"
        internal val TYPE_PARTICIPANT_CONNECTED = "participant_connected"
        internal val TYPE_PARTICIPANT_EXITED = "participant_exited"
        internal val TYPE_PARTICIPANT_AUDIO_STATUS_CHANGED = "participant_audio_status_changed"
        internal val TYPE_PARTICIPANT_VIDEO_STATUS_CHANGED = "participant_video_status_changed"
        internal val TYPE_PARTICIPANT_DISCONNECTED = "participant_disconnected"

        /**
         * Lives in the companion, so one instance is shared by the whole process; AtomicInteger
         * keeps updates consistent across threads, starting from 0.
         */
        internal val peerConnectionCounter = AtomicInteger(0)

        /**
         * Each template wraps a %s placeholder in literal double quotes, so
         * String.format(LOG_PREFIX_SDP, "x") yields "sdp:x" including the quote characters.
         */
        internal val LOG_PREFIX_SDP = "\"sdp:%s\""
        internal val LOG_PREFIX_PUSH_TOKEN = "\"push_token:%s\""
        internal val LOG_PREFIX_ICE_CANDIDATE = "\"ice_candidate:%s\""
    }
}
