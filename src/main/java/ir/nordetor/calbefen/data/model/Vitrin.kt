/*
 * Holds the banner, the slider and the rows that Gson reads from one JSON object.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable, so any absent key stays null.
 */
data class Vitrin(
    @SerializedName("banner")
    val banner: RowSlide?,
    @SerializedName("slider")
    val slider: List<RowSlide>?,
    @SerializedName("rows")
    val rows: List<Row>?,
)
