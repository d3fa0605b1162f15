/*
 * Describes one request: its id and business key, a single date together with a list of dates, and
 * type and status codes with their display names. Equals and hashCode are written by hand over all
 * eight fields, and all of them are non-null. Two items match only when every field matches.
 */
package ir.nordetor.calendar.model

data class RequestItem (

    val id: String,
    val businessKey: String,
    val date: String,
    val dates: List<String>,
    val type: String,
    val typeName: String,
    val status: String,
    val statusName: String

) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestItem) return false
        if (id != other.id) return false
        if (businessKey != other.businessKey) return false
        if (date != other.date) return false
        // Lists compare in order and element by element, so the same dates in a different order do
        // not match.
        if (dates != other.dates) return false
        if (type != other.type) return false
        if (typeName != other.typeName) return false
        if (status != other.status) return false
        if (statusName != other.statusName) return false
        return true
    }

    /**
     * Uses the same field order and the same multiplier of 31 as equals, so equal items hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + businessKey.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + dates.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + typeName.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + statusName.hashCode()
        return result
    }
}
