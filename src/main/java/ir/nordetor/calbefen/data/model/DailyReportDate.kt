/*
 * Carries one date string, which may be null, compared by value.
 */
package ir.nordetor.calbefen.data.model

data class DailyReportDate(
    val date:String?
)
