/*
 * Defines the numeric error codes the SDK reports and turns a code into a fixed English message.
 * SendBirdException builds its message by passing a code to getErrorString, so each code and its
 * text sit together here. Codes without a branch in the lookup yield an empty string, and
 * getSendBirdExceptionWithMessage checks for that to decide whether to use the caller's message on
 * its own. The object holds no state, so the lookup can be called from any thread in any order.
 */
package com.sendbird.calls

object SendBirdError {
    /**
     * This group and the next one have no branch in getErrorString, so their text comes back empty
     * and getSendBirdExceptionWithMessage falls back to the message passed in.
     */
    const val ERR_INVALID_PARAMS = 400100
    const val ERR_MISSING_PARAMS = 400111
    const val ERR_NOT_FOUND = 400200
    const val ERR_UNIQUE_CONSTRAINT = 400201
    const val ERR_NOT_ALLOWED = 401120
    const val ERR_NOT_AUTHORIZED = 401121
    const val ERR_FREE_PLAN_ENDED = 400800

    /**
     * These codes are not declared in ascending order. The lookup matches by value, so order has
     * no effect, but each value must stay unique or the when would resolve it to the first
     * matching branch.
     */
    const val ERR_CALLEE_DOES_NOT_EXIST = 1400103
    const val ERR_CALL_DOES_NOT_EXIST = 1400102
    const val ERR_DIAL_MYSELF = 1400104
    const val ERR_INVALID_CALL_STATUS = 1400101
    const val ERR_NO_PERMISSION = 1400105
    const val ERR_SERVER_INTERNAL_ERROR = 1400999
    const val ERR_CALLEE_NEVER_AUTHENTICATE = 1400106
    const val ERR_PARTICIPANTS_LIMIT_EXCEEDED_IN_ROOM = 1400120
    const val ERR_INVALID_PARTICIPANT_ID = 1400121
    const val ERR_CLIENT_ID_ALREADY_EXISTS = 1400122
    const val ERR_INVALID_REQUEST = 1400123
    const val ERR_ENDPOINT_TO_SEND_STREAM_ALREADY_EXISTS = 1400124

    /**
     * Every constant from here to the end of the object has a branch in getErrorString. A new code
     * added here needs its own branch too, or it maps to an empty string.
     */
    const val MY_USER_ID_NOT_ALLOWED = 1800101
    const val USER_NOT_AUTHENTICATED = 1800303

    const val ERR_REQUEST_FAILED = 1800200
    const val ERR_NO_RESPONSE_DUE_TO_TIMEOUT = 1800203
    const val ERR_REQUEST_FAILED_DUE_TO_WEBSOCKET_CONNECTION_LOST = 1800204
    const val ERR_WRONG_RESPONSE = 1800205
    const val ERR_QUERY_IN_PROGRESS = 1800206
    const val INTERNAL_SERVER_ERROR = 1800207
    const val ERR_MALFORMED_DATA = 1800208
    const val DIAL_CANCELED = 1800100
    const val CAMERA_ALREADY_SWITCHING = 1800400
    const val INVALID_PARAMETER_VALUE = 1800300
    const val INVALID_PARAMETER_TYPE = 1800301
    const val INSTANCE_NOT_INITIALIZED = 1800302
    const val ERR_CAPTURE_NOT_ALLOWED_ON_AUDIO_CALL = 1800600
    const val ERR_VIDEO_VIEW_NOT_READY = 1800601
    const val ERR_VIDEO_CALL_NOT_CONNECTED_YET = 1800602
    const val FAILED_TO_GET_IMAGE_FROM_THE_MEDIA_STREAM = 1800603
    const val ERR_CAMERA_SWITCH = 1800401
    const val ERR_CHANGING_AUDIO_DEVICE = 1800402
    const val ERR_CALL_NOT_CONNECTED_YET = 1800610
    const val ERR_WRONG_RECORDING_TYPE_FOR_AUDIO_CALL = 1800611
    const val ERR_RECORDING_ALREADY_IN_PROGRESS = 1800612
    const val ERR_FAILED_TO_OPEN_FILE = 1800613
    const val ERR_FAILED_TO_START_RECORDING = 1800614
    const val ERR_FAILED_TO_STOP_RECORDING = 1800615
    const val ERR_NOT_SUPPORTED_OS_VERSION_FOR_RECORDING = 1800616
    const val ERR_SCREEN_SHARE_RESTRICTED_FROM_AUDIO_CALL = 1800620
    const val ERR_SCREEN_SHARE_REQUEST_BEFORE_CALL_IS_CONNECTED = 1800621
    const val ERR_SCREEN_SHARE_ALREADY_IN_PROGRESS = 1800622
    const val ERR_NO_SCREEN_SHARE_EXISTS = 1800623
    const val ERR_NOT_SUPPORTED_OS_VERSION_FOR_SCREEN_SHARE = 1800624

    /**
     * ENTER ROOM, EXIT ROOM
     */
    const val ERR_PARTICIPANT_ALREADY_IN_ROOM = 1800700
    const val ERR_ENTERING_ROOM_STILL_IN_PROGRESS = 1800701
    const val ERR_PARTICIPANT_NOT_IN_ROOM = 1800702
    const val ERR_FAILED_TO_ESTABLISH_CONNECTION_TO_SEND_STREAM = 1800704
    const val ERR_FAILED_TO_ESTABLISH_CONNECTION_TO_RECEIVE_STREAM = 1800705
    const val ERR_LOCAL_PARTICIPANT_LOST_CONNECTION = 1800706

    /**
     * Delegates with an empty parameter name. For the two parameter codes, the text then begins
     * with a bare space; for example, INVALID_PARAMETER_VALUE gives " is an invalid or empty
     * value.". For every other code, the result equals the two-argument form.
     */
    internal fun getErrorString(errorCode: Int): String {
        return getErrorString(errorCode, "")
    }

    /**
     * invalidParameter is read only by the INVALID_PARAMETER_VALUE and INVALID_PARAMETER_TYPE
     * branches; every other branch ignores it.
     */
    internal fun getErrorString(errorCode: Int, invalidParameter: String): String {
        // Matches the code against each constant. Any code without a branch falls to the else
        // branch and yields an empty string rather than throwing; this includes the codes declared
        // first and an unknown value such as 0.
        return when (errorCode) {
            DIAL_CANCELED -> "Call canceled before receiving a callback."
            MY_USER_ID_NOT_ALLOWED -> "The caller can't dial their own user ID."

            ERR_REQUEST_FAILED -> "The http request failed."
            ERR_NO_RESPONSE_DUE_TO_TIMEOUT -> "The request failed to receive a response due to timeout."
            ERR_REQUEST_FAILED_DUE_TO_WEBSOCKET_CONNECTION_LOST -> "The request failed because the websocket connection is lost."
            ERR_WRONG_RESPONSE -> "The response contains an unexpected object type of data."
            ERR_QUERY_IN_PROGRESS -> "The previous query is still in progress."
            INTERNAL_SERVER_ERROR -> "An internal server error has occurred."
            ERR_MALFORMED_DATA -> "The data format of the response is invalid."

            // Puts the parameter name at the front. For example, invalidParameter "appId" gives
            // "appId is an invalid or empty value.".
            // SendBirdException.getSendBirdException(String) relies on this branch.
            INVALID_PARAMETER_VALUE -> {
                "$invalidParameter is an invalid or empty value."
            }

            // Uses the same interpolation with the name in the middle, so "userId" gives "The data
            // type of userId is invalid.".
            INVALID_PARAMETER_TYPE -> {
                "The data type of $invalidParameter is invalid."
            }

            USER_NOT_AUTHENTICATED -> "The user is not authenticated."
            // SendBirdException.initRuntimeException builds the same wording separately instead of
            // calling this lookup, so changing one text leaves the other unchanged.
            INSTANCE_NOT_INITIALIZED -> "SendBirdCall instance not initialized."
            CAMERA_ALREADY_SWITCHING -> "Camera is already switching."
            ERR_CAMERA_SWITCH -> "A camera switch error has occurred."
            ERR_CHANGING_AUDIO_DEVICE -> "An error occurred while changing audio device."
            ERR_CALL_NOT_CONNECTED_YET -> "A call isn’t connected yet therefore can’t start media recording."
            ERR_WRONG_RECORDING_TYPE_FOR_AUDIO_CALL -> "A wrong recording type is selected in an audio call."
            ERR_RECORDING_ALREADY_IN_PROGRESS -> "An ongoing recording session is already in progress."
            ERR_FAILED_TO_OPEN_FILE -> "Couldn't open a recording file due to an error."
            ERR_FAILED_TO_START_RECORDING -> "Couldn't start a recording session due to an error."
            ERR_FAILED_TO_STOP_RECORDING -> "Coudln't stop a recording session due to an error."
            ERR_NOT_SUPPORTED_OS_VERSION_FOR_RECORDING -> "The operating system version doesn't support media recording."
            ERR_CAPTURE_NOT_ALLOWED_ON_AUDIO_CALL -> "Capturing a video view isn't allowed while on an audio call."
            ERR_VIDEO_VIEW_NOT_READY -> "A video view isn't ready to be captured."
            ERR_VIDEO_CALL_NOT_CONNECTED_YET -> "A video call isn't connected yet therefore can't capture a video view."
            FAILED_TO_GET_IMAGE_FROM_THE_MEDIA_STREAM -> "An error occurred while getting an image form the video stream."
            ERR_SCREEN_SHARE_RESTRICTED_FROM_AUDIO_CALL -> "Screen share is restricted from audio calls."
            ERR_SCREEN_SHARE_REQUEST_BEFORE_CALL_IS_CONNECTED -> "A call isn't connected yet, but the request for screen share has been made."
            ERR_SCREEN_SHARE_ALREADY_IN_PROGRESS -> "The user is trying to share the screen while the previous request is still in progress."
            ERR_NO_SCREEN_SHARE_EXISTS -> "Screen share doesn't exist but the request to stop sharing the screen has beem made."
            ERR_NOT_SUPPORTED_OS_VERSION_FOR_SCREEN_SHARE -> "The operating system version doesn't support screen share."

            ERR_PARTICIPANT_ALREADY_IN_ROOM -> "The participant is trying to enter the same room they're already in."
            ERR_ENTERING_ROOM_STILL_IN_PROGRESS -> "The participant is trying to enter the room while the previous request is still in progress."
            ERR_PARTICIPANT_NOT_IN_ROOM -> "The participant is not in the room and the request can't be processed."

            ERR_FAILED_TO_ESTABLISH_CONNECTION_TO_SEND_STREAM -> "Couldn't establish a connection to send media streaming."
            ERR_FAILED_TO_ESTABLISH_CONNECTION_TO_RECEIVE_STREAM -> "Couldn't establish a connection to receive media streaming."
            ERR_LOCAL_PARTICIPANT_LOST_CONNECTION -> "The local participant exited the room due to lost connection."

            else -> ""
        }
    }
}
