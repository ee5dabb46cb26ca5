/*
 * Exception that carries an Int error code next to its message. Its companion factories fill both
 * fields from SendBirdError, so the text matches the code it was built from.
 */
package com.sendbird.calls

/**
 * Instances of this class contains the error information.
 *
 * ### Extends
 * [Exception]
 */
class SendBirdException : Exception {
    /**
     * Holds the error code of an exception.
     */
    var code = 0

    /**
     * Code stays 0 here, and 0 has no entry in SendBirdError.
     */
    constructor(message: String) : super(message) {
        code = 0
    }

    constructor(message: String, code: Int) : super(message) {
        this.code = code
    }

    companion object {
        @JvmStatic
        internal val initRuntimeException: RuntimeException get() {
            return RuntimeException("SendBirdCall instance not initialized.")
        }

        @JvmStatic
        internal fun getSendBirdException(errorCode: Int): SendBirdException {
            return SendBirdException(SendBirdError.getErrorString(errorCode), errorCode)
        }

        /**
         * A bad parameter name such as "appId" yields code INVALID_PARAMETER_VALUE with "appId is
         * an invalid or empty value.".
         */
        @JvmStatic
        internal fun getSendBirdException(invalidParameter: String): SendBirdException {
            return SendBirdException(SendBirdError.getErrorString(SendBirdError.INVALID_PARAMETER_VALUE, invalidParameter), SendBirdError.INVALID_PARAMETER_VALUE)
        }

        @JvmStatic
        internal fun getSendBirdExceptionWithMessage(errorCode: Int, message: String?): SendBirdException {
            // For example, DIAL_CANCELED with "timeout" gives "Call canceled before receiving a
            // callback. (timeout)". A code with empty text gives just the message, and a null or
            // empty message keeps the table text.
            var exceptionMessage = SendBirdError.getErrorString(errorCode)
            if (!message.isNullOrEmpty()) {
                exceptionMessage = if (exceptionMessage.isEmpty()) {
                    message
                } else {
                    "$exceptionMessage ($message)"
                }
            }
            return SendBirdException(exceptionMessage, errorCode)
        }
    }
}
