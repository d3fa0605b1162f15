package ir.nordetor.calendar.util

import java.util.GregorianCalendar

/**
 * A Gregorian calendar that also carries a Persian (Jalali) date. Its Calendar fields stay
 * Gregorian; the Persian fields hold what the caller set, and the caller converts between the
 * two with the month lengths below.
 */
class PersianCalendar : GregorianCalendar {

    var persianYear = 0
    var persianMonth = 0
    var persianDay = 0

    constructor() : super()

    constructor(timeInMillis: Long) : super() {
        this.timeInMillis = timeInMillis
    }

    companion object {
        /** Days in each Persian month, Esfand as in a common year. */
        val persianDaysInMonth = intArrayOf(31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29)

        /** Days in each Gregorian month, February as in a common year. */
        val gregorianDaysInMonth = intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
    }

}
