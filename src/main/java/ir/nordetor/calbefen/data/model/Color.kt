/*
 * Gson-mapped entry that pairs a status and a title with a color string.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class Color(
    @SerializedName("status")
    val status: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("color")
    val color: String,
)
