/*
 * One calendar date read by Gson, all parts as strings; the month_name property keeps the JSON
 * key's spelling.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class Date(
    @SerializedName("year")
    val year: String,
    @SerializedName("month")
    val month: String,
    @SerializedName("day")
    val day: String,
    @SerializedName("day_name")
    val dayName: String,
    @SerializedName("month_name")
    val month_name: String
)
