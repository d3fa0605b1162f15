package ir.nordetor.calendar.util

import java.util.Calendar

import saman.zamani.persiandate.PersianDateFormat

/**
 * A Jalali date. Its weeks run Saturday to Friday and are counted within its own year: week 1 is
 * the one holding 1 Farvardin, so the same numbers come back every year.
 */
class JalaliCalendar(private val year: Int, private val month: Int, private val day: Int) {

    fun get(field: Int): Int = when (field) {
        Calendar.WEEK_OF_YEAR -> {
            val firstDay = Calendar.getInstance().apply {
                time = PersianDateFormat().parse("$year/1/1", "yyyy/MM/dd").toDate()
            }
            // Days of the year's first week that fall before 1 Farvardin (0 when it is a Saturday)
            val before = (firstDay.get(Calendar.DAY_OF_WEEK) - Calendar.SATURDAY + 7) % 7
            val dayOfYear = (if (month <= 7) (month - 1) * 31 else 186 + (month - 7) * 30) + day - 1
            (dayOfYear + before) / 7 + 1
        }
        else -> throw IllegalArgumentException("Not supported field $field")
    }

}
