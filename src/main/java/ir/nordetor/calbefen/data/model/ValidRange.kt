/*
 * Gson-read time window tied to an hourly request.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

/**
 * from and to stay unparsed Strings.
 */
data class ValidRange(
    @SerializedName("hourly_request_id")
    val hourlyRequestId: String,
    @SerializedName("from")
    val from: String,
    @SerializedName("to")
    val to: String
)
