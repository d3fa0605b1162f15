/*
 * Receives the request type chosen for one absent entry and forwards the entry's id, date and time
 * range to the matching eventCallback method, then collapses the bottom sheet.
 */
package ir.nordetor.calendar.ui.overview

import ir.nordetor.calendar.model.Taradod
import ir.nordetor.calendar.ui.RequestItem

class PartialAbsentRequestCallback(
    private val taradod: Taradod,
    private val holder: EndlessAdapter.EndlessViewHolder,
    private val adapter: EndlessAdapter
) : ((RequestItem) -> Unit) {
    override fun invoke(request: RequestItem) {
        // onViewClicked fires for every choice; ids other than 2, 3 and 5 only notify and
        // collapse.
        adapter.eventCallback?.onViewClicked()
        when (request.id) {
            2 -> {
                // taradod.date!! throws NullPointerException when the entry has no date; this also
                // holds for id 3 and 5.
                adapter.eventCallback?.onHourlyMissionRequest(
                    taradod.id,
                    taradod.date!!,
                    taradod.from,
                    taradod.to
                )
            }
            3 -> {
                adapter.eventCallback?.onHourlyVacationRequest(
                    taradod.id,
                    taradod.date!!,
                    taradod.from,
                    taradod.to
                )
            }
            5 -> {
                adapter.eventCallback?.onTimeCorrection(taradod.date!!)
            }
        }
        holder.collapseBottomSheet()
    }
}
