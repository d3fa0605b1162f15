/*
 * Carries app-wide settings that Gson reads from the JSON keys named in each SerializedName
 * annotation. They cover vacation rules, map locations, a request status map, daily report options
 * and location checks.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * The defaults of 1 for isShowVacationRemain and 21 for monthStartDay apply only when Kotlin code
 * calls the constructor without those arguments. The two daily report status strings are the only
 * nullable fields.
 */
data class AppSetting(
    @SerializedName("vacation_id_with_attachment") val vacationIdWithAttachment: List<Int>,
    @SerializedName("vacation_id_not_show") val vacationIdNotShow: List<Int>,
    @SerializedName("is_majma_allow_vehicle") val isMajmaAllowVehicle: Int,
    @SerializedName("is_show_vacation_remain") val isShowVacationRemain: Int = 1,

    @SerializedName("month_start_day") val monthStartDay: Int = 21,
    @SerializedName("map_locations") val mapLocations: List<FavoriteLocation>,
    @SerializedName("about") val about: String,
    @SerializedName("request_status") val requestStatus: HashMap<String, String>,
    @SerializedName("org_id") val orgId: Int,

    // daily report
    @SerializedName("daily_report_required_status") val dailyReportRequiredStatus: String?,
    @SerializedName("daily_report_enabled_status") val dailyReportEnabledStatus: String?,
    @SerializedName("daily_report_char_limit") val dailyReportCharLimit: Int,

    @SerializedName("panel_address") val panelAddress: String,
    @SerializedName("location_check") val locationCheck: String,
    @SerializedName("required_location") val requiredLocation: String,

    )
