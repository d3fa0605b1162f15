/*
 * Models the user returned by the server, including the access token, with Gson filling each
 * property from its JSON key.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("is_new")
    val isNew: Boolean,
    @SerializedName("login")
    val loginWithPassword: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("family")
    val family: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("user_code")
    val userCode: String,
    @SerializedName("avatar")
    val avatar: Avatar,
    @SerializedName("sex_id")
    val sex: Sex,
    @SerializedName("birth_year")
    val birthYear:String ,
    @SerializedName("access_token")
    val accessToken: String,

    var canSeeRequestVehicle: Boolean

)
