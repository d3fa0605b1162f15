/*
 * Runnable that hides only the title text of the given requests binding and leaves the progress
 * bar as it is.
 */
package ir.nordetor.calbefen.ui.requests

import android.view.View

import ir.nordetor.calbefen.databinding.FragmentRequestsBinding

internal class RequestFragmentHideTitle(private val binding: FragmentRequestsBinding) : Runnable {
    override fun run() {
        binding.tvTitle.visibility = View.GONE
    }
}
