/*
 * Holds the id of a daily vacation, read by Gson from the id key.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class DailyVacation(
    @SerializedName("id")
    val id:String

)
