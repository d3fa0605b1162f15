/*
 * Gson-serialized request body that maps Kotlin fields to snake_case JSON keys.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only geoPoint and locationId may be null, and locationId defaults to null when omitted.
 */
data class BodyEnteringRequest (
    @SerializedName("geo_point")
    val geoPoint: String?,
    @SerializedName("route_type")
    val routeType: String,
    @SerializedName("data_type")
    val dataType: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("location_id")
    val locationId: String? = null
)
