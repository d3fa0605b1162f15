/*
 * Holds a title, caption and integer id that Gson reads from matching JSON keys.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class DailyVacationMission(
    @SerializedName("title")
    val title: String,
    @SerializedName("caption")
    val caption: String,
    @SerializedName("id")
    val id: Int
)
