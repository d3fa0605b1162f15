/*
 * Gson reads a JSON object's time and date keys into this class.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "time" fills the server property.
 */
data class DateTimeResponse(
    @SerializedName("time")
    val server: TimeResponse,
    @SerializedName("date")
    val date: DateResponse,
)
