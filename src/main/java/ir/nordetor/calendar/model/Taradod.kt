/*
 * Holds one taradod entry: an id, an optional date, from and to strings, an optional
 * TaradodStatus, a caption and a color. Equality and hashing are written by hand over all seven
 * fields.
 */
package ir.nordetor.calendar.model

data class Taradod (

    val id: String,
    var date: String?,
    val from: String,
    val to: String,
    val status: TaradodStatus?,
    val caption: String,
    val color: String

) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Taradod) return false
        if (id != other.id) return false
        // date is a nullable var. Two null dates are equal, and reassigning date changes both
        // equality and the hash.
        if (date != other.date) return false
        if (from != other.from) return false
        if (to != other.to) return false
        if (status != other.status) return false
        if (caption != other.caption) return false
        if (color != other.color) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null date or a null status contributes 0 to the hash.
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + from.hashCode()
        result = 31 * result + to.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + caption.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }

}
