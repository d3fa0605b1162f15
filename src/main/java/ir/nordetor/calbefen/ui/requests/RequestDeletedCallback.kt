/*
 * Reloads the fragment's request list whenever a request is reported deleted.
 */
package ir.nordetor.calbefen.ui.requests

import ir.nordetor.calbefen.ui.dashboard.adapter.RequestCallback

class RequestDeletedCallback(private val fragment: RequestFragment) : RequestCallback {

    override fun onRequestDeleted() {
        fragment.getRequests()
    }
}
