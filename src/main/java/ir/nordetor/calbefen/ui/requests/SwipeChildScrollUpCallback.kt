/*
 * Lets swipe-to-refresh start only once the request list is at its top.
 */
package ir.nordetor.calbefen.ui.requests

import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ir.nordetor.calbefen.databinding.FragmentRequestsBinding

class SwipeChildScrollUpCallback(private val binding: FragmentRequestsBinding) : SwipeRefreshLayout.OnChildScrollUpCallback {

    override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean {
        // Direction -1 means upward; a missing rvData returns false, allowing refresh.
        return binding.containerRequests.rvData?.canScrollVertically(-1) ?: false
    }
}
