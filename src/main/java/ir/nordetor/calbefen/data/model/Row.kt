/*
 * A titled row of RowSlide images, where both fields may be null in JSON.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class Row(
    @SerializedName("title") val title: String?,
    @SerializedName("images") val images: List<RowSlide>?,
)
