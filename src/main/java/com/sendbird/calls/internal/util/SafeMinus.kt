package com.sendbird.calls.internal.util

// The call forms of Utils.kt's safeMinus extensions (same JVM signatures, so another file).
internal fun safeMinus(value: Int, other: Int?): Int = value.safeMinus(other)
internal fun safeMinus(value: Long, other: Long?): Long = value.safeMinus(other)

internal fun toQueryString(params: Map<String, String>): String = params.toQueryString()
