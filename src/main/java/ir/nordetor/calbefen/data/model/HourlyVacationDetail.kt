package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

// Similar to HourlyMissionDetail but for vacation
data class HourlyVacationDetail(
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
