/*
 * Opens the request dialog for a full-day absence, passing the day's shamsi date in the bundle and
 * routing the chosen request type to FullAbsentRequestCallback.
 */
package ir.nordetor.calendar.ui.overview

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import ir.nordetor.calendar.model.CalendarItem
import ir.nordetor.calendar.ui.NewRequestDialog

class FullAbsentClickListener(
    private val item: CalendarItem,
    private val holder: EndlessAdapter.EndlessViewHolder,
    private val adapter: EndlessAdapter
) : View.OnClickListener {
    override fun onClick(view: View?) {
        bundleOf().apply {
            putString("date", item.shamsiDate)
        }.let {
            NewRequestDialog(
                3, it, 2,
                FullAbsentRequestCallback(item, holder, adapter)
            )
        }.also {
            // The holder's context must be a FragmentActivity; if it is not, the cast throws
            // ClassCastException.
            it.show((holder.itemView.context as FragmentActivity).supportFragmentManager, "new")
        }
    }
}
