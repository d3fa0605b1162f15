/*
 * Models either a province or a city: Gson fills id and name from the province keys or their city
 * alternates, and the address may be absent.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class LocationExtra(
    @SerializedName(
        value = "province_id",
        alternate = ["city_id"]
    )
    val id: String,

    @SerializedName(
        value = "province_name",
        alternate = ["city_name"]
    )
    val name: String,

    @SerializedName("address_text")
    val address: String? = null
)
