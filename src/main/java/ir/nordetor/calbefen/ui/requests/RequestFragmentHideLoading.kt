/*
 * Runnable that hides both the progress bar and the title text of the given requests binding.
 * RequestFragmentHideTitle hides only the title.
 */
package ir.nordetor.calbefen.ui.requests

import android.view.View

import ir.nordetor.calbefen.databinding.FragmentRequestsBinding

internal class RequestFragmentHideLoading(private val binding: FragmentRequestsBinding) : Runnable {
    override fun run() {
        binding.pbLoading.visibility = View.GONE
        binding.tvTitle.visibility = View.GONE
    }
}
