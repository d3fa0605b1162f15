/*
 * Runnable that keeps paging down while the WebView's content height grows and re-checks every 300
 * ms. Once the height stops growing, it scrolls to the bottom with JavaScript and stops reposting.
 */
package ir.nordetor.calbefen.ui.requests

import android.os.Handler
import android.util.Log
import android.webkit.WebView

import kotlin.jvm.internal.Ref

internal class RequestFragmentScrollCheck(
    private val view: WebView?,
    private val lastHeight: Ref.IntRef,
    private val handler: Handler
) : Runnable {
    override fun run() {
        // A null view counts as height 0, which is never greater than a non-negative stored
        // height, so the final scroll runs at once.
        val currentHeight = view?.contentHeight ?: 0

        // lastHeight is a shared IntRef, so the stored height carries over each time this same
        // runnable is reposted.
        if (currentHeight > lastHeight.element) {
            lastHeight.element = currentHeight
            webView?.pageDown(true)
            handler.postDelayed(this, 300)
        } else {
            webView?.evaluateJavascript("window.scrollTo(0, document.body.scrollHeight);", null)
            Log.i("TAG", "Scrolling to bottom.")
        }
    }
}
