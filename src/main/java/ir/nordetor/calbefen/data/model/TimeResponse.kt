/*
 * Pairs a server Time with a UTC Time parsed from one JSON response.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class TimeResponse(
    @SerializedName("server") val server: Time,
    @SerializedName("utc") val utc: Time,
)
