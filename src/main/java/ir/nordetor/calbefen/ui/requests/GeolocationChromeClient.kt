/*
 * Grants geolocation to every origin that asks, with retain false so the grant is not stored.
 */
package ir.nordetor.calbefen.ui.requests

import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient

class GeolocationChromeClient : WebChromeClient() {

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        callback?.invoke(origin, true, false)
    }
}
