/*
 * Re-adds a webView cookie for the given URL once the cookie manager reports its earlier cookies
 * removed.
 */
package ir.nordetor.calbefen.ui.requests

import android.webkit.CookieManager
import android.webkit.ValueCallback

class CookieClearCallback(private val manager: CookieManager, private val url: String, private val cookie: String) : ValueCallback<Boolean> {

    override fun onReceiveValue(value: Boolean?) {
        manager.setCookie(url, "webView=$cookie")
    }
}
