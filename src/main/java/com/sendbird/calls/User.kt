package com.sendbird.calls

import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Instances of this class contains a user information registered from SendBird server.
 */
open class User internal constructor(
    @SerializedName("user_id") val userId: String,
    /**
     * Returns a nickname of the user.
     */
    @SerializedName("nickname") val nickname: String?,
    /**
     * Returns a profile url of the user.
     */
    @SerializedName("profile_url") val profileUrl: String?,
    /**
     * Returns the meta data of the user.
     */
    @SerializedName("metadata") val metaData: Map<String, String>?,
    /**
     * Returns whether the user has been active or not.
     */
    @SerializedName("is_active") val isActive: Boolean
) : Serializable
