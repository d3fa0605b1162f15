/*
 * Gson-mapped pair of an image URL and its type string.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class Avatar(
    @SerializedName("url")
    val url: String,

    @SerializedName("type")
    val type: String,
)
