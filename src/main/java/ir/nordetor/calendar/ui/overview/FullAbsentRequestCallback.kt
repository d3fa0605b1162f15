/*
 * Receives the request type chosen in the full-absence dialog and forwards the item's shamsi date
 * to the matching eventCallback method, then collapses the bottom sheet.
 */
package ir.nordetor.calendar.ui.overview

import ir.nordetor.calendar.model.CalendarItem
import ir.nordetor.calendar.ui.RequestItem

class FullAbsentRequestCallback(
    private val item: CalendarItem,
    private val holder: EndlessAdapter.EndlessViewHolder,
    private val adapter: EndlessAdapter
) : ((RequestItem) -> Unit) {
    override fun invoke(request: RequestItem) {
        // onViewClicked fires for every choice, before the request-specific call.
        adapter.eventCallback?.onViewClicked()
        // Only ids 0, 1 and 5 dispatch a request; any other id just notifies and collapses.
        // Nothing is called when eventCallback is null.
        when (request.id) {
            0 -> {
                adapter.eventCallback?.onMissionRequest(item.shamsiDate)
            }
            1 -> {
                adapter.eventCallback?.onVacationRequest(item.shamsiDate)
            }
            5 -> {
                adapter.eventCallback?.onTimeCorrection(item.shamsiDate)
            }
        }
        holder.collapseBottomSheet()
    }
}
