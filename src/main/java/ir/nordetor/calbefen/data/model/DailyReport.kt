/*
 * Wraps a single report text in an immutable value compared by content.
 */
package ir.nordetor.calbefen.data.model

data class DailyReport(
    val text:String
)
