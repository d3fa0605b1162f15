/*
 * Request types keyed by numeric strings; for each annotated constant, the SerializedName and the
 * value hold the same digit.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

enum class Type(val value: String) {
    /**
     * ALL has no SerializedName, so Gson matches it by the name "ALL", not "0"; "0" is only its
     * value.
     */
    ALL("0"),
    @SerializedName("1") HOURLY_VACATION("1"),
    @SerializedName("2") DAILY_VACATION("2"),
    @SerializedName("3") HOURLY_MISSION("3"),
    @SerializedName("4") DAILY_MISSION("4"),
    @SerializedName("5") TIME_CORRECTION("5"),
    @SerializedName("6") REQUEST_VEHICLE_SUBURBAN("6"),
    @SerializedName("7") REQUEST_VEHICLE_URBAN("7")
}
