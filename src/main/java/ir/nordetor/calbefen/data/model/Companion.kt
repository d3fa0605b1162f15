/*
 * Gson-mapped person record that accepts both snake_case and camelCase keys for birth date and
 * national ID, and whose identity rests on its ID alone.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

data class Companion(
    @SerializedName("companionsID")
    val companionsID:String,
    @SerializedName("name")
    val name: String,
    @SerializedName("family")
    val family: String,
    @SerializedName(value = "birth_date", alternate = ["birthDate"])
    val birthDate: String,
    @SerializedName(value = "national_id", alternate = ["nationalID"])
    val nationalID: String,
) {
    /**
     * Joins the name and the family with one space, so "A" and "B" give "A B".
     */
    fun fullName(): String = "$name $family"

    // Companions are considered equal when their IDs match
    override fun equals(other: Any?): Boolean {
        // If other is null or not a Companion, the right side is null, so the result is false.
        return companionsID== (other as? Companion)?.companionsID
    }

    /**
     * Hashes only the ID, so companions that equals treats as the same also share a hash.
     */
    override fun hashCode(): Int = companionsID.hashCode()
}
