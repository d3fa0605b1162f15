package ir.nordetor.calbefen.ui.requests

import android.webkit.WebView
import android.webkit.WebViewClient

import ir.nordetor.calbefen.CalbefenApp

import org.json.JSONObject

class RequestWebViewClient(private val fragment: RequestFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        url?.let {
            if (it.contains("panel.app-host.example"))  {
                // Values are quoted as JS string literals so they cannot break out of the script
                val script = """
                    localStorage.setItem('mobileNumber', ${JSONObject.quote(CalbefenApp.user?.mobile.toString())});
                    localStorage.setItem('api_key', ${JSONObject.quote(fragment.checkLoginTokenPref.checkLoginToken.toString())});
                    console.log('Token injected');
                """.trimIndent()
                view?.evaluateJavascript(script, null)
            }
        }
    }
}
