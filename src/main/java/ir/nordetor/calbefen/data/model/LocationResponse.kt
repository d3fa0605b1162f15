/*
 * Holds a location list result: a total count as text, plus the records.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class LocationResponse(
    @SerializedName("total")
    val total: String,
    @SerializedName("records")
    val provinces: List<LocationExtra>
)
