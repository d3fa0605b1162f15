/*
 * Holds one mission request as Gson parses it, with each snake_case JSON key bound to a field
 * through SerializedName. The city and state keys are parsed into LocationDetail and Status
 * objects rather than plain strings.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson can fill these fields without calling this constructor, so a key missing from the JSON
 * leaves its field null despite the non-null type.
 */
data class DailyMissionDetail(
    @SerializedName("request_id")
    val requestId:String,
    @SerializedName("request_type_id")
    val requestTypeId:String,
    @SerializedName("request_type_name")
    val requestTypeName:String,
    @SerializedName("dates")
    val dates:List<String>,
    @SerializedName("description")
    val description:String,
    @SerializedName("modify_description")
    val modifyDescription:String,
    @SerializedName("exit_from_the_origin")
    val exitFromTheOrigin:String,
    @SerializedName("login_to_the_origin")
    val loginToTheOrigin:String,
    @SerializedName("city_id")
    val cityIds: List<LocationDetail>,
    @SerializedName("request_state_id")
    val requestState:Status,
    @SerializedName("request_state_name")
    val requestStateName:String
)
