/*
 * Defines the callbacks through which asynchronous results and events reach the application. Each
 * fun interface has a single method, so Kotlin callers can pass lambdas. The result callbacks take
 * a value and a SendBirdException; in SendBirdCallMain and DirectCallLogListQuery the value is
 * null whenever the exception is set. RoomListQueryResultHandler instead has one method per
 * outcome. DirectCallListener is an abstract class whose empty open methods let a subclass
 * override only the events it needs.
 */
package com.sendbird.calls.handler

import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallLog
import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.Room
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User

fun interface CompletionHandler {
    fun onResult(e: SendBirdException?)
}

fun interface AuthenticateHandler {
    fun onResult(user: User?, e: SendBirdException?)
}

fun interface DialHandler {
    fun onResult(call: DirectCall?, e: SendBirdException?)
}

fun interface RoomHandler {
    fun onResult(room: Room?, e: SendBirdException?)
}

fun interface CustomItemsHandler {
    /**
     * In SendBirdCallMain, customItems is the call's whole map after the change and is stored on
     * the call. affectedKeys are the keys the response names as touched.
     */
    fun onResult(customItems: Map<String, String>?, affectedKeys: List<String>?, e: SendBirdException?)
}

fun interface DirectCallLogListQueryResultHandler {
    fun onResult(callLogs: List<DirectCallLog>?, e: SendBirdException?)
}

interface RoomListQueryResultHandler {
    fun onRoomsLoaded(rooms: List<Room>)
    fun onFetchError(e: SendBirdException)
    fun onNoNextPage()
    fun onAlreadyLoading()
    fun onUnexpectedResponse()
}

/** Hears of calls that come in. */
fun interface SendBirdCallListener {
    fun onRinging(call: DirectCall)
}

/** Hears of the local recordings of calls. */
interface RecordingListener {
    fun onRecordingSucceeded(call: DirectCall, recordingId: String, options: RecordingOptions, outputFilePath: String)
    fun onRecordingFailed(call: DirectCall, recordingId: String, e: SendBirdException)
}

/** Hears of one call's events. */
abstract class DirectCallListener {
    open fun onRinging(call: DirectCall) {}
    open fun onEstablished(call: DirectCall) {}
    open fun onConnected(call: DirectCall) {}
    open fun onReconnecting(call: DirectCall) {}
    open fun onReconnected(call: DirectCall) {}
    open fun onEnded(call: DirectCall) {}
    open fun onRemoteAudioSettingsChanged(call: DirectCall) {}
    open fun onRemoteVideoSettingsChanged(call: DirectCall) {}
    open fun onCustomItemsUpdated(call: DirectCall, updatedKeys: List<String>) {}
    open fun onCustomItemsDeleted(call: DirectCall, deletedKeys: List<String>) {}
    open fun onRemoteRecordingStatusChanged(call: DirectCall) {}
    open fun onAudioDeviceChanged(call: DirectCall, currentAudioDevice: com.sendbird.calls.AudioDevice?, availableAudioDevices: Set<com.sendbird.calls.AudioDevice>) {}
}
