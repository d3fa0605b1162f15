package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

/** mission DTO */
data class HourlyMission(@SerializedName("id") val id: String)
