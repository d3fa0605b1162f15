/*
 * Holds a list of Data items as its only content.
 */
package ir.nordetor.calbefen.data.model

data class ReceivedReport(
    val data: List<Data>
)
