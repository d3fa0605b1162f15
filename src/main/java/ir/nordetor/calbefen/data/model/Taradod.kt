/*
 * Gson-mapped record of one interval: its from and to bounds, an optional status, a caption and a
 * color, each bound to its JSON field name.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class Taradod(
    @SerializedName("hourly_request_id") val hourlyRequestId: String,
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String,
    @SerializedName("status") val status: TaradodStatus?,
    @SerializedName("caption") val caption: String,
    @SerializedName("color") val color: String
)
