/*
 * Runnable that hides the loading text in the fragment's nama container, and does nothing once the
 * binding or context is gone.
 */
package ir.nordetor.calbefen.ui.requests

import ir.nordetor.calbefen.util.goneWidget

internal class RequestFragmentClientGone(private val fragment: RequestFragment) : Runnable {
    override fun run() {
        fragment.binding?.containerNama?.textLoading?.let {
            fragment.context?.goneWidget( it )
        }
    }
}
