/*
 * Holds one notification as read by Gson, where every JSON field may be null. isExpanded has no
 * JSON key, so it is local state that stays false unless set.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class NotificationsModel(
    @SerializedName("body")
    val body: String?,

    @SerializedName("date")
    val date: String?,

    @SerializedName("time")
    val time: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("sender")
    val sender: String?,

    var isExpanded: Boolean = false,
    @SerializedName("url")
    val url: String?,
    @SerializedName("type")
    val type: String?
)
