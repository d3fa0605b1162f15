/*
 * Handles back presses on the request screen: web history is handled by the fragment, otherwise
 * the press is passed on.
 */
package ir.nordetor.calbefen.ui.requests

import androidx.activity.OnBackPressedCallback

internal class RequestFragmentBackCallback(private val fragment: RequestFragment) : OnBackPressedCallback( true ) {
    override fun handleOnBackPressed() {
        if (webView?.canGoBack() == true) { fragment.handleUrlOnBack() } else {
            // Disabled first, so the re-dispatched press skips this callback instead of coming
            // back into it.
            isEnabled = false
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }


}
