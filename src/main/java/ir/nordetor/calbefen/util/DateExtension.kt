/*
 * Parses a yyyy-MM-dd Gregorian date string and formats it as a PersianDate with the pattern "j
 * F".
 */
package ir.nordetor.calbefen.util

import java.text.SimpleDateFormat

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

fun String.formatMiladiToPersianHuman(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    // Any exception, such as a malformed string, is swallowed and the function returns an empty
    // string.
    try {
        val date = sdf.parse(this)
        val pDate = PersianDate(date.time)
        return PersianDateFormat.format(pDate, "j F")
    } catch (e: Exception) {
    }
    return ""
}
