/*
 * Dispatches a click by kind: kind 0 scrolls the calendar list one page forward, and any other
 * kind deletes a row from a time-correction list.
 */
package ir.nordetor.calendar.ui.overview

import android.view.View
import ir.nordetor.calbefen.ui.requests.forms.timecorrection.adapter.TimeCorrectionAdapter

class ItemClickListener(private val kind: Int, private val first: Any, private val second: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (first as EndlessAdapter.EndlessViewHolder).let {
                    val adapter = second as EndlessAdapter
                    // The next position is stored before scrolling; a holder at position 4 saves 5
                    // and scrolls there. pos!! expects savePosition to have set it.
                    EndlessAdapter.AdapterPositionHandler.savePosition(it.adapterPosition + 1)
                    adapter.mRecyclerView?.smoothScrollToPosition(EndlessAdapter.AdapterPositionHandler.pos!!)
                }
            }
            else -> {
                (first as TimeCorrectionAdapter).let {
                    val holder = second as TimeCorrectionAdapter.ViewHolder
                    // A row is removed only while more than one remains, so the list never becomes
                    // empty.
                    if (it.times.size > 1) {
                        it.times.removeAt(holder.adapterPosition)
                        // The position is read before notifyItemRemoved, while the holder still
                        // reports its old index.
                        val range = holder.adapterPosition
                        it.notifyItemRemoved(range)
                    }
                }
            }
        }
    }
}
