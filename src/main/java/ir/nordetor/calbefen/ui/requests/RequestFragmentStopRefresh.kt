/*
 * Runnable that stops the swipe-to-refresh spinner, and does nothing once the fragment's binding
 * is null.
 */
package ir.nordetor.calbefen.ui.requests

internal class RequestFragmentStopRefresh(private val fragment: RequestFragment) : Runnable {
    override fun run() {
        fragment.binding?.swipeRefreshLayout?.isRefreshing = false
    }
}
