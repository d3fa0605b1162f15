/*
 * Holds one province and city pair, with each id and name read from snake_case JSON keys by Gson.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class LocationDetail(
    @SerializedName("province_id")
    val provinceId: String,
    @SerializedName("province_name")
    val provinceName: String,
    @SerializedName("city_id")
    val cityId: String,
    @SerializedName("city_name")
    val cityName: String
)
