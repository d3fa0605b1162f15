/*
 * Gson maps JSON into these nested data classes, matching each property to the key named in its
 * @SerializedName, so Kotlin names may differ from the wire keys. An EmployeeModel holds a list of
 * Data entries, and each Data holds a list of Taradod entries. Every property is nullable, so a
 * missing or null key yields null and readers must check before use.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class EmployeeModel(
    @SerializedName("data") val data: List<Data>?,
    @SerializedName("image") val image: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("user") val user: String?,
    @SerializedName("entrance") val entrance: String?,
    @SerializedName("exit") val exit: String?,
    @SerializedName("tc") val tc: String?
) {
    /**
     * firstTaratod and lastTaratod are typed Any?, so Gson stores whatever JSON arrives, such as a
     * String, a Double for any number, or a map for an object, and readers must test the type.
     */
    data class Data(
        @SerializedName("daily_presence_time") val dailyPresenceTime: String?,
        @SerializedName("daily_request") val dailyRequest: String?,
        @SerializedName("daily_request_caption") val dailyRequestCaption: String?,
        @SerializedName("daily_request_color") val dailyRequestColor: String?,
        @SerializedName("first_taratod") val firstTaratod: Any?,
        @SerializedName("last_taradod_naghes") val lastTaradodNaghes: String?,
        @SerializedName("last_taratod") val lastTaratod: Any?,
        @SerializedName("miladi_date") val miladiDate: String?,
        @SerializedName("miladi_day") val miladiDay: String?,
        @SerializedName("shamsi_date") val shamsiDate: String?,
        @SerializedName("shamsi_day") val shamsiDay: String?,
        @SerializedName("shift_end") val shiftEnd: String?,
        @SerializedName("shift_start") val shiftStart: String?,
        @SerializedName("shift_status") val shiftStatus: Int?,
        @SerializedName("shift_title") val shiftTitle: String?,
        @SerializedName("taradod") val taradod: List<Taradod>?,
        @SerializedName("taradod_naghes") val taradodNaghes: String?,
        @SerializedName("total_absent_daily") val totalAbsentDaily: String?
    ) {
        /**
         * from and to stay raw strings here; no time parsing or ordering check happens in this
         * model.
         */
        data class Taradod(
            @SerializedName("caption") val caption: String?,
            @SerializedName("color") val color: String?,
            @SerializedName("from") val from: String?,
            @SerializedName("hourly_request_id") val hourlyRequestId: String?,
            @SerializedName("status") val status: String?,
            @SerializedName("to") val to: String?
        )
    }
}
