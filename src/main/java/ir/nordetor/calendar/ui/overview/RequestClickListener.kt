/*
 * Forwards the tapped request item to the adapter's eventCallback, if one is set.
 */
package ir.nordetor.calendar.ui.overview

import android.view.View
import ir.nordetor.calendar.model.RequestItem

class RequestClickListener(private val adapter: EndlessAdapter, private val item: RequestItem) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.eventCallback?.onRequestClicked(item)
    }
}
