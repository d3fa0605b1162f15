/*
 * Gson-mapped clock reading whose hour, minute and second arrive as strings rather than numbers.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class Time(
    @SerializedName("hour") val hour: String,
    @SerializedName("minute") val minute: String,
    @SerializedName("second") val second: String,
)
