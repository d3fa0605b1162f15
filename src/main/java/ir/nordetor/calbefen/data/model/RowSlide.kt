/*
 * One slide in a Row, with an image string and a link, both nullable.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class RowSlide(
    @SerializedName("img") val img: String?,
    @SerializedName("link") val link: String?,
)
