/*
 * Lists the two daily request kinds. SerializedName lets Gson map the JSON strings onto the
 * constants, and value holds the same string in code.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

enum class DailyRequest(val value:String) {
    @SerializedName("daily_mission")
    DAILY_MISSION("daily_mission"),
    @SerializedName("daily_vacation")
    DAILY_VACATION("daily_vacation")
}
