/*
 * Holds one vehicle request's details as read from JSON by Gson, with each property bound to its
 * snake_case key by SerializedName. Ids, dates, the geo point and the companion count all stay
 * Strings, so any parsing happens where the model is used.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

/**
 * request_state_id is read into the Status type, not a String. urbanTripTypeId and deliveryTypeId
 * fall back to "1" only when Kotlin code calls the constructor without them.
 */
data class VehiclePrivateDetail(
    @SerializedName("request_id")
    val requestId: String,
    @SerializedName("request_type_id")
    val requestTypeId: String,
    @SerializedName("request_type_name")
    val requestTypeName: String,
    @SerializedName("modify_description")
    val modifyDescription: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("location")
    val location: String,
    @SerializedName("geo_point")
    val geoPoint: String,
    @SerializedName("request_state_id")
    val requestState: Status,
    @SerializedName("request_state_name")
    val requestStateName: String,
    @SerializedName("vehicle_type_id")
    val vehicleTypeId: String,
    @SerializedName("vehicle_type_name")
    val vehicleTypeName: String,
    @SerializedName("urban_trip_type_id")
    val urbanTripTypeId: String = "1",
    @SerializedName("urban_trip_type_name")
    val urbanTripTypeName: String,
    @SerializedName("delivery_type_id")
    val deliveryTypeId: String = "1",
    @SerializedName("delivery_type_name")
    val deliveryTypeName: String,
    @SerializedName("companion_count")
    val companionCount: String
)
