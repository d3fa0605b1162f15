/*
 * Starts a time correction for the item's shamsi date through the adapter's eventCallback, then
 * collapses the bottom sheet.
 */
package ir.nordetor.calendar.ui.overview

import android.view.View
import ir.nordetor.calendar.model.CalendarItem

class TimeCorrectionClickListener(
    private val item: CalendarItem,
    private val holder: EndlessAdapter.EndlessViewHolder,
    private val adapter: EndlessAdapter
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // onViewClicked is notified before the time-correction request, matching the order used by
        // the request callbacks.
        adapter.eventCallback?.onViewClicked()
        adapter.eventCallback?.onTimeCorrection(item.shamsiDate)
        holder.collapseBottomSheet()
    }

}
