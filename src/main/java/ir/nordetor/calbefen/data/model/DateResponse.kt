/*
 * Wraps two Date objects that Gson reads from the miladi and shamsi JSON keys.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class DateResponse(
    @SerializedName("miladi")
    val miladi: Date,
    @SerializedName("shamsi")
    val shamsi: Date
)
