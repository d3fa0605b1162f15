package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

/** The user's sex as the server's sex_id gives it. */
enum class Sex {
    @SerializedName("1") MALE,
    @SerializedName("2") FEMALE
}
