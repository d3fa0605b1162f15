/*
 * Scrolls the calendar list one position back from the tapped holder.
 */
package ir.nordetor.calendar.ui.overview

import android.view.View

class PreviousClickListener(
    private val holder: EndlessAdapter.EndlessViewHolder,
    private val adapter: EndlessAdapter
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A holder at position 3 saves 2; a holder at position 0 saves -1.
        EndlessAdapter.AdapterPositionHandler.savePosition(holder.adapterPosition - 1)
        adapter.mRecyclerView?.smoothScrollToPosition(EndlessAdapter.AdapterPositionHandler.pos!!)
    }
}
