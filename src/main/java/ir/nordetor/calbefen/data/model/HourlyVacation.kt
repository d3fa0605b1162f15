/*
 * Holds just the id of an hourly vacation, read by Gson from the JSON key id.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class HourlyVacation(
    @SerializedName("id") val id: String
)
