/*
 * After each page load on the one panel host, injects the user's mobile number and the saved login
 * token into that page's localStorage.
 */
package ir.nordetor.calbefen.ui.requests

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

import ir.nordetor.calbefen.CalbefenApp

import org.json.JSONObject

class RequestWebViewClient(private val fragment: RequestFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        url?.let {
            // A URL with no host gives a null host; the nullable equals then returns false and
            // nothing is injected.
            if (Uri.parse(it).host.equals("panel.app-host.example", ignoreCase = true))  {
                // Values are quoted as JS string literals so they cannot break out of the script
                val script = """
                    localStorage.setItem('mobileNumber', ${JSONObject.quote(CalbefenApp.user?.mobile.toString())});
                    localStorage.setItem('api_key', ${JSONObject.quote(fragment.checkLoginTokenPref.checkLoginToken.toString())});
                    console.log('Token injected');
                """.trimIndent()
                // With no user, toString on the null result stores the text null. The result
                // callback is null, so the script's return value is ignored.
                view?.evaluateJavascript(script, null)
            }
        }
    }
}
