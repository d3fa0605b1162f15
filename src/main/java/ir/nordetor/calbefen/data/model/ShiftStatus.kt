/*
 * Gson matches each shift code string through its SerializedName, and value repeats the same code
 * for use in code.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

enum class ShiftStatus(val value: String) {
    @SerializedName("10")
    NORMAL("10"),

    @SerializedName("21")
    HOLIDAY_EVENT("21"),

    @SerializedName("22")
    PERMIT_ABSENCE("22"),

    @SerializedName("23")
    HOLIDAY("23")
}
