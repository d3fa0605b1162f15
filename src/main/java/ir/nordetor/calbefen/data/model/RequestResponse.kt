/*
 * Pairs a total, kept as a string, with the list of parsed Request records.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class RequestResponse(
    @SerializedName("total")
    val total: String,
    @SerializedName("records")
    val records: List<Request>
)
