/*
 * Lists the status strings an interval can carry; each constant's SerializedName equals its value,
 * so Gson parsing and code reading value see the same text.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

enum class TaradodStatus(val value: String) {
    @SerializedName("present") PRESENT("present"),
    @SerializedName("absent") ABSENT("absent"),
    @SerializedName("hourly_vacation") HOURLY_VACATION("hourly_vacation"),
    @SerializedName("hourly_mission") HOURLY_MISSION("hourly_mission"),
    @SerializedName("absent_out_of_shift") ABSENT_OUT_OF_SHIFT("absent_out_of_shift")
}
