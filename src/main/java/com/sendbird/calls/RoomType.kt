/*
 * Pairs each room type with its string form; from matches these strings exactly and returns
 * SMALL_ROOM_FOR_VIDEO for any other value.
 */
package com.sendbird.calls

enum class RoomType(val asString: String) {
    LARGE_ROOM_FOR_AUDIO_ONLY("large_room_for_audio_only"),
    SMALL_ROOM_FOR_VIDEO("small_room_for_video");

    companion object {
        @JvmStatic
        fun from(value: String): RoomType {
            when (value) {
                LARGE_ROOM_FOR_AUDIO_ONLY.asString -> return LARGE_ROOM_FOR_AUDIO_ONLY
                SMALL_ROOM_FOR_VIDEO.asString -> return SMALL_ROOM_FOR_VIDEO
            }
            return SMALL_ROOM_FOR_VIDEO
        }
    }
}
