/*
 * Small stateless helpers for the call library's JSON, URL, session-description, threading, list,
 * logging and statistics code. compress and uncompress are inverses: deflate and then Base64
 * without line wraps, and back. The masking patterns are compiled once and reused for every log
 * line. The stats helpers treat null as "no value" rather than zero, so merging a missing figure
 * keeps the other one.
 */
package com.sendbird.calls.internal.util

import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.shadow.com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.net.URLEncoder
import java.util.Timer
import java.util.zip.Deflater
import java.util.zip.Inflater
import kotlin.concurrent.schedule

internal const val emptyJson = "{}"

/**
 * Adds [value] under [key] as the JSON kind of its type; a null value adds nothing.
 */
internal fun JsonObject.addNullable(key: String, value: Any?) {
    // Null is checked first, so a missing value leaves the key absent instead of writing JSON
    // null. Any type not matched below is stored as its toString() text.
    when (value) {
        null -> Unit
        is JsonObject -> add(key, value)
        is String -> addProperty(key, value)
        is Boolean -> addProperty(key, value)
        is Number -> addProperty(key, value)
        else -> addProperty(key, value.toString())
    }
}

/**
 * Key and value are both encoded, and the pairs are joined with "&". For example, a map of "a" to
 * "x y" gives "a=x+y", and an empty map gives an empty string.
 */
internal fun Map<String, String>.toQueryString(): String =
    entries.joinToString("&") { "${urlEncodeUTF8(it.key)}=${urlEncodeUTF8(it.value)}" }

internal fun urlEncodeUTF8(value: String): String = URLEncoder.encode(value, "UTF-8")

/**
 * Session descriptions travel deflated and Base64-encoded ([compress]); [uncompress] hands the
 * plain text (or null when it can't be read) to [handler].
 */
internal fun String.uncompress(handler: (String?) -> Unit) {
    val text = try {
        val inflater = Inflater()
        inflater.setInput(Base64.decode(this, Base64.NO_WRAP))
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        while (!inflater.finished()) {
            val n = inflater.inflate(buffer)
            // A zero-byte inflate that needs more input or a dictionary means the stream can't go
            // on. Breaking here keeps the loop from spinning, and whatever was inflated so far is
            // returned.
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break
            out.write(buffer, 0, n)
        }
        inflater.end()
        out.toString("UTF-8")
    } catch (e: Exception) {
        Logger.e("[Utils] uncompress() failed. ${e.message}")
        null
    }
    // The handler runs synchronously on the caller's thread, once decoding has finished or failed.
    handler(text)
}

internal fun String.compress(): String {
    val deflater = Deflater()
    deflater.setInput(toByteArray(Charsets.UTF_8))
    // Without finish() the deflater never reports finished, and the loop below would not end.
    deflater.finish()
    val out = ByteArrayOutputStream()
    val buffer = ByteArray(4096)
    while (!deflater.finished()) {
        // Each pass writes only the bytes produced, at most 4096, so a longer text takes several
        // passes.
        out.write(buffer, 0, deflater.deflate(buffer))
    }
    deflater.end()
    return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
}

internal fun runDelayed(delayMs: Long, block: () -> Unit) {
    // Each call makes its own daemon Timer thread, so a pending block does not keep the process
    // alive.
    Timer("runDelayed", true).schedule(delayMs) { block() }
}

internal fun runOnMainThread(block: () -> Unit) {
    // The block is queued on the main looper and runs later, not inline, even when called from the
    // main thread.
    Handler(Looper.getMainLooper()).post(block)
}

/**
 * Removes the first element that matches and returns it, or null when none does.
 */
internal fun <T> MutableList<T>.removeIfExists(predicate: (T) -> Boolean): T? {
    val index = indexOfFirst(predicate)
    // Only the first match goes. For example, removing even numbers from [1, 2, 4] leaves [1, 4]
    // and returns 2.
    return if (index >= 0) removeAt(index) else null
}

internal fun String.toPushTokenLogFormat(): String =
    Constants.LOG_PREFIX_PUSH_TOKEN.format(if (length > 8) take(4) + "..." + takeLast(4) else "***")

private val sdpPattern = Regex("\"sdp\"\\s*:\\s*\"[^\"]*\"")
/**
 * Only these three keys with a string value match, and the whole key-value pair is replaced, not
 * just the value.
 */
private val tokenPattern = Regex("\"(token|push_token|access_token)\"\\s*:\\s*\"[^\"]*\"")
/**
 * The match runs up to the next quote or line break, so a candidate inside a JSON string is masked
 * up to its closing quote.
 */
private val candidatePattern = Regex("candidate:[^\"\\r\\n]*")

/**
 * Hides session descriptions, tokens and ICE candidates in a log line before it is uploaded.
 */
internal fun maskPrivateData(message: String): String = message
    .replace(sdpPattern, Constants.LOG_PREFIX_SDP.format("***"))
    .replace(tokenPattern, Constants.LOG_PREFIX_PUSH_TOKEN.format("***"))
    .replace(candidatePattern, Constants.LOG_PREFIX_ICE_CANDIDATE.format("***"))

// Null-tolerant arithmetic of the stats: null on one side gives the other side.
internal fun Int?.safePlus(other: Int?): Int? = if (this == null) other else if (other == null) this else this + other
internal fun Long?.safePlus(other: Long?): Long? = if (this == null) other else if (other == null) this else this + other
internal fun Double?.safePlus(other: Double?): Double? = if (this == null) other else if (other == null) this else this + other
internal fun BigInteger?.safePlus(other: BigInteger?): BigInteger? = if (this == null) other else if (other == null) this else this.add(other)
internal fun Int?.safeMax(other: Int?): Int? = if (this == null) other else if (other == null) this else maxOf(this, other)
internal fun Long?.safeMax(other: Long?): Long? = if (this == null) other else if (other == null) this else maxOf(this, other)
internal fun Double?.safeMax(other: Double?): Double? = if (this == null) other else if (other == null) this else maxOf(this, other)
internal fun BigInteger?.safeMax(other: BigInteger?): BigInteger? = if (this == null) other else if (other == null) this else this.max(other)
/**
 * Null passes through unchanged: null.safeTimes(3) is null, and 5.safeTimes(3) is 15.
 */
internal fun Int?.safeTimes(times: Int): Int? = this?.let { it * times }
internal fun Long?.safeTimes(times: Int): Long? = this?.let { it * times }
internal fun Double?.safeTimes(times: Int): Double? = this?.let { it * times }
/**
 * A zero divisor returns the value undivided instead of throwing: 10.safeDivide(0) is 10, and
 * 10.safeDivide(3) is 3.
 */
internal fun Int?.safeDivide(divisor: Int): Int? = if (this == null || divisor == 0) this else this / divisor
internal fun Long?.safeDivide(divisor: Int): Long? = if (this == null || divisor == 0) this else this / divisor
internal fun Double?.safeDivide(divisor: Int): Double? = if (this == null || divisor == 0) this else this / divisor
/**
 * The receiver is non-null, so the result never is. A null other leaves the value as it is, so
 * 7.safeMinus(null) is 7.
 */
internal fun Int.safeMinus(other: Int?): Int = if (other == null) this else this - other
internal fun Long.safeMinus(other: Long?): Long = if (other == null) this else this - other
