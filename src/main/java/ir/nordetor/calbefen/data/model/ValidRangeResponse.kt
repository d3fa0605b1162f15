/*
 * Maps a Gson-parsed JSON response onto a date, a numeric shift status with its title, and a list
 * of valid ranges.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

/**
 * validRange keeps the element order of the JSON array.
 */
data class ValidRangeResponse(
    @SerializedName("date")
    val date: String,
    @SerializedName("shift_status")
    val shiftStatus: Int,
    @SerializedName("shift_title")
    val shiftTitle: String,
    @SerializedName("valid_range")
    val validRange: List<ValidRange>
)
