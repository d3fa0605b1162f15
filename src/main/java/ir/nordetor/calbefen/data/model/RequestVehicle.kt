/*
 * Carries only a vehicle id, read from the JSON key id.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class RequestVehicle(
    @SerializedName("id") val id: String,
)
