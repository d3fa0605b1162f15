/*
 * Gson-mapped page of companions: a total count plus the returned records.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class CompanionResponse(
    @SerializedName("total")
    val total: Int,
    @SerializedName("records")
    val records: ArrayList<Companion>
)
