/*
 * Six singleton result states, with separate error and empty cases for notifications.
 */
package ir.nordetor.calbefen.ui.notifItems

sealed class DataResult {
    object Success: DataResult()
    object Error: DataResult()
    object NotifError: DataResult()
    object Loading: DataResult()
    object Empty: DataResult()
    object NotifEmpty: DataResult()
}
