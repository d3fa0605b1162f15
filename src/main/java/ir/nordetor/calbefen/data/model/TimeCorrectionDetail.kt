/*
 * Gson-mapped details of one time-correction request: its date, its current and new times as
 * string lists, its state and a description.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class TimeCorrectionDetail(
    @SerializedName("request_id") val requestId: String,
    @SerializedName("date") val date: String,
    @SerializedName("current_time") val currentTime: List<String>,
    @SerializedName("new_time") val newTime: List<String>,
    @SerializedName("request_state_id") val requestState: Status,
    @SerializedName("request_state_name") val requestStateName: String,
    @SerializedName("modify_description") val modifyDescription: String
)
