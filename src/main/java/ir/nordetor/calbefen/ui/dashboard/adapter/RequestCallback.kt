/*
 * Notifies the adapter's owner after a deleted request leaves the list.
 */
package ir.nordetor.calbefen.ui.dashboard.adapter

interface RequestCallback {

    fun onRequestDeleted()

}
