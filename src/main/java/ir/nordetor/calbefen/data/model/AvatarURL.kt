/*
 * Gson-mapped wrapper holding a single URL read from the "url" key.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class AvatarURL ( @SerializedName("url") val url: String)
