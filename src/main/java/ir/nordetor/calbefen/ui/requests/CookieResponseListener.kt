/*
 * Turns the cookie response into a WebView session for the panel address. On success it configures
 * the WebView settings and stores the token as the ASP.NET_SessionId cookie for the panel URL. It
 * also grants geolocation only to the panel's origin, asks for fine location and loads the panel.
 * The settings are reached through fragment.binding. The clients and page loads go through the
 * top-level webView, which is shared by every RequestFragment instance. The success path and
 * onFailure both post RequestFragmentHideLoading to the main looper, after 4000 ms or at once
 * respectively.
 */
package ir.nordetor.calbefen.ui.requests

import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebViewDatabase

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.data.model.CookieModel
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.util.toast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CookieResponseListener(private val fragment: RequestFragment): ApiListener<GenericResponse<CookieModel>> {
    override fun onResponse(response: GenericResponse<CookieModel>) {
        val cookie = response
        // An empty cookie string stops here with a toast, and nothing is loaded into the WebView.
        if( cookie.data.cookie.isEmpty() ){
            fragment.toast("عدم دریافت کوکی")
        }else{
            // If appSetting or its panelAddress is null, Kotlin's nullable toString() gives the
            // text "null" instead of throwing.
            val panel = CalbefenApp.appSetting?.panelAddress.toString()
            var token = cookie.data.cookie

            this.fragment.binding?.containerNama?.webView?.settings?.apply {
                setLoadWithOverviewMode(true)
                setUseWideViewPort(true)
                allowFileAccess = false
                allowContentAccess = false
                setNeedInitialFocus(true)
                mediaPlaybackRequiresUserGesture = true
                setSupportZoom(false)
                setBuiltInZoomControls(false)
                setDisplayZoomControls(false)
                domStorageEnabled = true
                javaScriptEnabled = true
                setGeolocationEnabled(true)
                javaScriptCanOpenWindowsAutomatically = true
                // Remote WebView debugging is on only when the app carries the debuggable flag.
                // The call is static, so it affects every WebView in the process.
                WebView.setWebContentsDebuggingEnabled((fragment.requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

            }

            val uiMode = this.fragment.resources.configuration.uiMode
            // The mask keeps only the night bits of uiMode, so a mode that also carries a UI type
            // bit still reduces to UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO.
            val currentNightMode = uiMode and Configuration.UI_MODE_NIGHT_MASK
            
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Only the two explicit states change forceDark, so UI_MODE_NIGHT_UNDEFINED leaves
                // the current setting untouched.
                when (currentNightMode) {
                    // Night mode is not active, light theme
                    Configuration.UI_MODE_NIGHT_NO -> {
                        this.fragment.binding?.containerNama?.webView?.settings?.let { it.forceDark = WebSettings.FORCE_DARK_OFF }
                    }
                    // Night mode is active, dark theme
                    Configuration.UI_MODE_NIGHT_YES -> {
                        this.fragment.binding?.containerNama?.webView?.settings?.let { it.forceDark = WebSettings.FORCE_DARK_ON }
                    }
                }
            }

            // The cookie work is launched on the main dispatcher in the fragment's lifecycleScope,
            // so it is cancelled along with that lifecycle.
            this.fragment.lifecycleScope.launch(Dispatchers.Main) {
                val cookieManager = CookieManager.getInstance()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // chromium, enable cookies

                    cookieManager.run {
                        setAcceptCookie(true)
                        // The session token is stored under the panel URL, so the WebView sends it
                        // with requests to that host.
                        setCookie(panel, "ASP.NET_SessionId=$token")
                    }
                } else {
                    // older android version
                    CookieManager.getInstance().setAcceptCookie(true)
                    // Below Lollipop no session cookie is written; only cookie acceptance is
                    // enabled and saved form data is cleared.
                    WebViewDatabase.getInstance(fragment.requireContext()).clearFormData()
                }
            }

            webView?.webChromeClient = object: WebChromeClient() {

                override fun onGeolocationPermissionsShowPrompt(
                    origin: String?,
                    callback: GeolocationPermissions.Callback?
                ) {
                    super.onGeolocationPermissionsShowPrompt(origin, callback)
                    // Grants access only when isPanelOrigin matches. Passing false for retain
                    // means the answer is not remembered, so the prompt comes back on the next
                    // request.
                    callback?.invoke(origin, isPanelOrigin(origin, panel), false)
                }
            }

            // Request code 100 identifies this fine-location request in the activity's permission
            // result callback.
            if (ContextCompat.checkSelfPermission(this.fragment.requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                ActivityCompat.requestPermissions(
                    this.fragment.requireActivity(),
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    100
                )

            }

            webView?.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val url = request?.url.toString()

                    // A non-empty URL is loaded into the shared webView, and returning true tells
                    // WebView that the navigation was handled here.
                    if(url.isNotEmpty()){
                        webView?.loadUrl(url)
                        return true
                    }
                    return false
                }
            }


            webView?.loadUrl(panel)
            // The loading indicator is hidden a fixed 4000 ms after the load starts, not when the
            // page finishes.
            this.fragment.binding?.let { binding ->
                Handler(Looper.getMainLooper()).postDelayed(RequestFragmentHideLoading(binding), 4000)
            }
        }
    }

    override fun onFailure(failure: Throwable) {
        fragment.toast("خطا در دریافت کوکی")
        this.fragment.binding?.let { binding ->
            Handler(Looper.getMainLooper()).post(RequestFragmentHideLoading(binding))
        }
    }

    /**
     * Scheme and host are compared case-insensitively, and a null or empty origin is refused. For
     * example, an https origin with no port matches an https panel address on the same host with
     * explicit port 443, because both resolve to 443.
     */
    private fun isPanelOrigin(origin: String?, panel: String): Boolean {
        if (origin.isNullOrEmpty()) return false
        val requested = Uri.parse(origin)
        val expected = Uri.parse(panel)
        return requested.scheme.equals(expected.scheme, ignoreCase = true) &&
            requested.host.equals(expected.host, ignoreCase = true) &&
            effectivePort(requested) == effectivePort(expected)
    }

    /**
     * Uri.port is -1 when no port is written, so the scheme's default is used instead. Any other
     * scheme without a port gives -1.
     */
    private fun effectivePort(uri: Uri): Int = if (uri.port != -1) uri.port else when (uri.scheme?.lowercase()) {
        "https" -> 443
        "http" -> 80
        else -> -1
    }
}
