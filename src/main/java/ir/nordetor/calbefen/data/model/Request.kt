/*
 * Holds one request record as Gson reads it from JSON, with each property bound to the snake_case
 * key in its SerializedName annotation.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

/**
 * status keeps the raw state id string, which Status.getRealStatusFromAppSettings can turn into a
 * Status value.
 */
data class Request(
    @SerializedName("id")
    val id: String,
    @SerializedName("business_key")
    val businessKey: String,
    @SerializedName("register_date")
    val date: String,
    @SerializedName("register_dates")
    val dates: List<String>,
    @SerializedName("request_type_id")
    val type: Type?,
    @SerializedName("request_type_name")
    val typeName: String,
    @SerializedName("request_state_id")
    val status: String,
    @SerializedName("request_state_name")
    val statusName: String,
    @SerializedName("deletable")
    val deletable: Boolean,
    @SerializedName("editable")
    val editable: Boolean,
    @SerializedName("reportable")
    val reportable: Boolean
)
