/*
 * Holds one day's record as parsed from JSON by Gson, with each property bound to a key by its
 * SerializedName annotation. It covers the date and weekday in miladi and shamsi form, the shift,
 * an optional daily request and the day's Taradod entries with presence and absence totals.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys first_taratod and last_taratod feed properties spelled firstTaradod and
 * lastTaradod. The "0" default for taradodNaghes applies only when Kotlin code builds the object
 * and leaves out that argument.
 */
data class Karkard(
    @SerializedName("miladi_date")
    val miladiDate: String,
    @SerializedName("shamsi_date")
    val shamsiDate: String,
    @SerializedName("miladi_day")
    val miladiDay: String,
    @SerializedName("shamsi_day")
    val shamsiDay: String,
    @SerializedName("shift_status")
    val shiftStatus: ShiftStatus,
    @SerializedName("shift_title")
    val shiftTitle: String,
    @SerializedName("shift_start")
    val shiftStart: String,
    @SerializedName("shift_end")
    val shiftEnd: String,
    @SerializedName("daily_request")
    val dailyRequest: DailyRequest?,
    @SerializedName("daily_request_color")
    val dailyRequestColor: String,
    @SerializedName("first_taratod")
    val firstTaradod: String,
    @SerializedName("last_taratod")
    val lastTaradod: String,
    @SerializedName("daily_presence_time")
    val dailyPresenceTime: String,
    @SerializedName("taradod")
    val taradod: List<Taradod>,
    @SerializedName("total_absent_daily")
    val dailyAbsenceTime: String?,
    @SerializedName("taradod_naghes")
    val taradodNaghes: String? = "0",
    @SerializedName("last_taradod_naghes")
    val lastTaradodNaghes: String?,
)
