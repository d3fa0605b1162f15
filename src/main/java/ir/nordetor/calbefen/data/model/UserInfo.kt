/*
 * Profile details that Gson reads from JSON.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

/**
 * isMajmaUser is a String, not a Boolean, so it keeps the server's raw text.
 */
data class UserInfo(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("is_majma_user") val isMajmaUser: String
)
