/*
 * Hides the cpr view if it is showing and clears FLAG_NOT_TOUCHABLE so the window takes touches
 * again; otherwise it does nothing.
 */
package ir.nordetor.calbefen

import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible

class HideCprRunnable(private val activity: MainActivity): Runnable {
    override fun run() {
        activity.binding?.cpr?.takeIf { it.isVisible }?.let {
            activity.binding?.cpr?.visibility = View.GONE
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}
