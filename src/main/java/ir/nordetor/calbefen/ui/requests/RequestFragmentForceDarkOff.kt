/*
 * Sets a WebView's forced-dark mode to off. Callers need API level Q (29) or higher, as
 * RequiresApi demands.
 */
package ir.nordetor.calbefen.ui.requests

import android.os.Build
import android.webkit.WebSettings

import androidx.annotation.RequiresApi

internal object RequestFragmentForceDarkOff {
    @RequiresApi(Build.VERSION_CODES.Q)
    fun applyForceDarkMode(settings: WebSettings) {
        settings.forceDark = WebSettings.FORCE_DARK_OFF
    }
}
