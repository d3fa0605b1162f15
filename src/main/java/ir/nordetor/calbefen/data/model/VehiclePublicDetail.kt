/*
 * Describes one request, with its dates, location, vehicle and trip types, city, state and
 * companions. Gson fills it by matching each SerializedName key in the JSON to the property below
 * it.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

/**
 * The key city_id fills a list of LocationDetail, request_state_id fills a Status, and
 * companions_id fills a list of Companion. The defaults "1" and "" apply only when this
 * constructor is called from Kotlin without those arguments.
 */
data class VehiclePublicDetail(
    @SerializedName("request_id")
    val requestId: String,
    @SerializedName("request_type_id")
    val requestTypeId: String,
    @SerializedName("request_type_name")
    val requestTypeName: String,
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
    @SerializedName("modify_description")
    val modifyDescription: String,
    @SerializedName("city_id")
    val cityDetail: List<LocationDetail>,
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
    @SerializedName("driver")
    val driver: String = "",
    @SerializedName("companions_id")
    val companions: List<Companion>,
)
