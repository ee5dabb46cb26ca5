package com.sendbird.calls.internal.model

import org.webrtc.RTCStats

/** The call form of Stats.kt's getMember extension. */
internal fun getMember(stats: Map<String, RTCStats>, key: String?, memberId: String?): Any? = stats.getMember<Any>(key, memberId)
