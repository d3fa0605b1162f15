/*
 * Holds one allowed location as parsed by Gson, with every field a nullable string keyed by its
 * serialized name.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AllowedLocationsModel(
    @SerializedName("id") val id: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("radius") val radius: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("locationId") val locationId: String?
) : Serializable
