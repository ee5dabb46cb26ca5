/*
 * Supplies the data object for a dial command, which reaches its DirectCallRequest parent with the
 * CALL category and the dial type. The object always carries the callee, the video flag, an
 * audio/video constraints object and a capabilities array. The custom_items and sb_chat sections
 * are added only when their inputs are present. The request also sets its acknowledgement flag to
 * true.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.SendBirdChatOptions
import com.sendbird.calls.internal.model.Capability
import com.sendbird.calls.shadow.com.google.gson.JsonArray
import com.sendbird.calls.shadow.com.google.gson.JsonObject

internal class DialRequest(
    private val calleeId: String,
    private val isVideoCall: Boolean,
    private val audioConstraints: Boolean,
    private val videoConstraints: Boolean,
    private val customItems: Map<String, String>?,
    private val capabilities: List<Capability>,
    private val sendBirdChatOptions: SendBirdChatOptions?
) : DirectCallRequest(Constants.CALL, Constants.TYPE_DIAL) {

    override fun getDataObject(): JsonObject {
        val dataObj = JsonObject().apply {
            addProperty("callee_id", calleeId)
            addProperty("is_video_call", isVideoCall)
            // The constraints are written exactly as given, with no link to isVideoCall, so a
            // video call with videoConstraints false still sends "video": false.
            val constraintsObj = JsonObject().apply {
                addProperty("audio", audioConstraints)
                addProperty("video", videoConstraints)
            }
            add("constraints", constraintsObj)

            // A null or empty map leaves out custom_items; otherwise each entry becomes a string
            // property, with map order kept.
            customItems?.takeIf { it.isNotEmpty() }?.let { items ->
                val customItemsObj = JsonObject()
                items.forEach { (key, value) ->
                    customItemsObj.addProperty(key, value)
                }
                add("custom_items", customItemsObj)
            }

            val capabilitiesJsonArray = JsonArray()
            // The capabilities array is always added, even as [] when the list is empty; each
            // element is the capability's toString() value.
            capabilities.forEach { capability ->
                capabilitiesJsonArray.add(capability.toString())
            }
            add("capabilities", capabilitiesJsonArray)

            // sb_chat is written only when both the options object and its channelUrl are
            // non-null.
            sendBirdChatOptions?.channelUrl?.let { channelUrl ->
                val sbChatObj = JsonObject().apply {
                    addProperty("channel_url", channelUrl)
                }
                add("sb_chat", sbChatObj)
            }
        }
        return dataObj
    }

    /**
     * Fixed to true for every dial request built by this class.
     */
    override val isAckRequired: Boolean = true
}
