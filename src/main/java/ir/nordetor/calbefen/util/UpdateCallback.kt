/*
 * Reports update-check outcomes: no newer version, dismissal, or request failure.
 */
package ir.nordetor.calbefen.util

interface UpdateCallback {
    fun updateNotAvailable()

    fun updateDismissed()

    fun internetNotAvailable()
}
