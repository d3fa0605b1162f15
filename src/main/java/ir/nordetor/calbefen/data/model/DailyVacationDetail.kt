/*
 * Holds one daily request as Gson reads it from JSON, with each snake_case key mapped onto a
 * camelCase property by its SerializedName annotation.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

/**
 * The state arrives twice: the request_state_id key is read into the Status type, while
 * request_state_name stays plain text; the request dates come as a list of strings.
 */
data class DailyVacationDetail(
    @SerializedName("request_id")
    val requestId: String,
    @SerializedName("daily_request_type_id")
    val dailyRequestTypeId: String,
    @SerializedName("daily_request_type_name")
    val dailyRequestTypeName: String,
    @SerializedName("request_type_id")
    val requestTypeId: String,
    @SerializedName("request_type_name")
    val requestTypeName: String,
    @SerializedName("daily_request_dates")
    val dailyRequestDates: List<String>,
    @SerializedName("description")
    val description: String,
    @SerializedName("attachment_file")
    val attachmentFile: String,
    @SerializedName("modify_description")
    val modifyDescription: String,
    @SerializedName("request_state_id")
    val requestState: Status,
    @SerializedName("request_state_name")
    val requestStateName: String
)
