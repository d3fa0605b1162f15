/*
 * Holds one day of calendar data, with equals and hashCode written out by hand over all seventeen
 * constructor fields. Both methods cover every field, so two items are equal only when each value
 * matches. Because shiftStatus and taradod are var and take part in both methods, changing either
 * one after an item is stored in a hash-based set or map changes its hash, and the item can no
 * longer be found there.
 */
package ir.nordetor.calendar.model

data class CalendarItem (

    val miladiDate: String,
    val shamsiDate: String,
    val shamsiDayNumber: Int,
    val shamsiDay: String,
    var shiftStatus: ShiftStatus?,
    val shiftTitle: String,
    val shiftStart: String,
    val shiftEnd: String,
    val dailyRequest: DailyRequest?,
    val firstTaradod: String?,
    val lastTaradod: String?,
    val dailyRequestColor: String?,
    val dailyPresenceTime: String,
    var taradod: List<Taradod>,
    val dailyAbsenceTime: String?,
    val taradodNaghes: String?,
    val lastTaradodNaghes: String?

) {

    /**
     * Equality only holds when every field matches. The taradod list is compared element by
     * element, so this result depends on Taradod.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarItem) return false
        if (miladiDate != other.miladiDate) return false
        if (shamsiDate != other.shamsiDate) return false
        if (shamsiDayNumber != other.shamsiDayNumber) return false
        if (shamsiDay != other.shamsiDay) return false
        // Kotlin's != handles null, so two null statuses count as equal and null never equals a
        // set status.
        if (shiftStatus != other.shiftStatus) return false
        if (shiftTitle != other.shiftTitle) return false
        if (shiftStart != other.shiftStart) return false
        if (shiftEnd != other.shiftEnd) return false
        if (dailyRequest != other.dailyRequest) return false
        if (firstTaradod != other.firstTaradod) return false
        if (lastTaradod != other.lastTaradod) return false
        if (dailyRequestColor != other.dailyRequestColor) return false
        if (dailyPresenceTime != other.dailyPresenceTime) return false
        if (taradod != other.taradod) return false
        if (dailyAbsenceTime != other.dailyAbsenceTime) return false
        if (taradodNaghes != other.taradodNaghes) return false
        if (lastTaradodNaghes != other.lastTaradodNaghes) return false
        return true
    }

    /**
     * Folds the fields in the same order that equals checks them, as result = 31 * result +
     * fieldHash. This means equal items always get equal hashes. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = miladiDate.hashCode()
        result = 31 * result + shamsiDate.hashCode()
        // The Int field is added as its own value. For example, a running result of 2 and a day
        // number of 5 give 31 * 2 + 5 = 67.
        result = 31 * result + shamsiDayNumber
        result = 31 * result + shamsiDay.hashCode()
        // A null field adds 0. This matches equals, which treats two nulls as equal.
        result = 31 * result + (shiftStatus?.hashCode() ?: 0)
        result = 31 * result + shiftTitle.hashCode()
        result = 31 * result + shiftStart.hashCode()
        result = 31 * result + shiftEnd.hashCode()
        result = 31 * result + (dailyRequest?.hashCode() ?: 0)
        result = 31 * result + (firstTaradod?.hashCode() ?: 0)
        result = 31 * result + (lastTaradod?.hashCode() ?: 0)
        result = 31 * result + (dailyRequestColor?.hashCode() ?: 0)
        result = 31 * result + dailyPresenceTime.hashCode()
        // A List's hash is built from each element's hash, so this depends on Taradod.hashCode.
        result = 31 * result + taradod.hashCode()
        result = 31 * result + (dailyAbsenceTime?.hashCode() ?: 0)
        result = 31 * result + (taradodNaghes?.hashCode() ?: 0)
        result = 31 * result + (lastTaradodNaghes?.hashCode() ?: 0)
        return result
    }

}
