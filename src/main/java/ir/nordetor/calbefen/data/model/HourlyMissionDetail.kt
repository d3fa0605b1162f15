/*
 * Carries one hourly mission request as Gson reads it from JSON, with each snake_case key bound to
 * a property through its SerializedName annotation.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

/**
 * Date and hours stay plain strings; only request_state_id is read into a Status value rather than
 * a string.
 */
data class HourlyMissionDetail(
    @SerializedName("request_id") val requestId: String,
    @SerializedName("hourly_request_id") val hourlyRequestId: String,
    @SerializedName("request_type_id") val requestTypeId: String,
    @SerializedName("request_type_name") val requestTypeName: String,
    @SerializedName("date") val date: String,
    @SerializedName("start_hour") val startHour: String,
    @SerializedName("end_hour") val endHour: String,
    @SerializedName("description") val description: String,
    @SerializedName("request_state_id") val requestState: Status,
    @SerializedName("request_state_name") val requestStateName: String,
    @SerializedName("modify_description") val modifyDescription: String
)
