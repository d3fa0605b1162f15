/*
 * Function object that builds an InboxNotifItemsAdapter from a pair of a notifications list and a
 * string.
 */
package ir.nordetor.calbefen.ui.requests

import ir.nordetor.calbefen.data.model.NotificationsModel
import ir.nordetor.calbefen.ui.notifItems.InboxNotifItemsAdapter

internal object RequestFragmentItemsAdapter : (Pair<List<NotificationsModel>, String>) -> InboxNotifItemsAdapter {
    override fun invoke(p1: Pair<List<NotificationsModel>, String>): InboxNotifItemsAdapter {
        val inboxList: List<NotificationsModel> = p1.first
        val md5 = p1.second
        // The constructor takes the string first and the list second, the reverse of the pair's
        // order.
        return InboxNotifItemsAdapter(md5, inboxList)
    }
}
