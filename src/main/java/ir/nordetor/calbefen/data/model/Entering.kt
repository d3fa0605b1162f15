/*
 * Gson maps the JSON keys date, tc1 to tc12 and text onto one dated record, and each tc value may
 * be null.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class Entering(val id: Int, @SerializedName("date") val date: String, @SerializedName("tc1") var tc1: String?, @SerializedName("tc2") var tc2: String?, @SerializedName("tc3") var tc3: String?, @SerializedName("tc4") var tc4: String?, @SerializedName("tc5") var tc5: String?, @SerializedName("tc6") var tc6: String?, @SerializedName("tc7") var tc7: String?, @SerializedName("tc8") var tc8: String?, @SerializedName("tc9") var tc9: String?, @SerializedName("tc10") var tc10: String?, @SerializedName("tc11") var tc11: String?, @SerializedName("tc12") var tc12: String?) {
    /**
     * Because it is declared in the body, text is left out of equals, hashCode, copy and toString.
     */
    @SerializedName("text")
    var text: String? = null
}
