/*
 * Enables cookies for the fragment's WebView, clears all stored cookies, and sets the webView
 * cookie in the removal callback so the asynchronous clear cannot wipe it.
 */
package ir.nordetor.calbefen.ui.requests

import android.webkit.CookieManager

fun RequestFragment.setWebViewCookies(url: String, cookie: String) {
    val manager = CookieManager.getInstance()
    manager.setAcceptCookie(true)
    manager.acceptCookie()
    manager.setAcceptThirdPartyCookies(binding?.containerNama?.webView, true)
    manager.removeAllCookies(CookieClearCallback(manager, url, cookie))
    manager.setAcceptCookie(true)
    manager.flush()
}
