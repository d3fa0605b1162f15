/*
 * Holds one process-wide nullable flag, starting false, in a singleton.
 */
package ir.nordetor.calbefen.util

object ShowReportDataHolder {
    var isFromNotif: Boolean? = false
}
