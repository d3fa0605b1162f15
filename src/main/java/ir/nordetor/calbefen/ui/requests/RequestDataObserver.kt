/*
 * Re-checks the list state when the adapter reports a full change or removed items: an empty
 * adapter only hides the progress bar, otherwise loadingSuccess gets the empty-state views.
 */
package ir.nordetor.calbefen.ui.requests

import androidx.recyclerview.widget.RecyclerView

import ir.nordetor.calbefen.util.loadingSuccess

class RequestDataObserver(private val fragment: RequestFragment) : RecyclerView.AdapterDataObserver() {

    fun checkEmpty() {
        val binding = fragment.binding
        val adapter = fragment.adapter
        // A null adapter takes the else branch, which does nothing without a context and binding.
        if (adapter != null && adapter.itemCount == 0) {
            fragment.goneProgressbar()
        } else {
            val context = fragment.context
            if (context != null && binding != null) {
                binding.loadingSuccess(
                    context,
                    binding.cprEs.emptyState,
                    binding.cprEs.cpr,
                    adapterCreator = RequestFragmentItemsAdapter
                )
            }
        }
    }

    override fun onChanged() {
        checkEmpty()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        checkEmpty()
    }
}
