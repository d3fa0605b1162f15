/*
 * Holds one shift read from JSON, where date, start, end and duration all stay unparsed strings.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class Shift(
    @SerializedName("date") val date: String,
    @SerializedName("title") val title: String,
    @SerializedName("start") val start: String,
    @SerializedName("end") val end: String,
    @SerializedName("duration") val duration: String,
)
