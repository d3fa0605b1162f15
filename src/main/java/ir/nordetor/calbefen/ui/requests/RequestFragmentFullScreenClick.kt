/*
 * Toggles full screen on each click. It posts an exit or enter event on the default EventBus and
 * flips the fragment's isInFullScreen flag to the matching value.
 */
package ir.nordetor.calbefen.ui.requests

import android.view.View

import ir.nordetor.calbefen.base.Events

import org.greenrobot.eventbus.EventBus

internal class RequestFragmentFullScreenClick(private val fragment: RequestFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.isInFullScreen = if (fragment.isInFullScreen) {
            EventBus.getDefault().post( Events.ExitFullScreen() )
            false
        } else {
            EventBus.getDefault().post( Events.EnterFullScreen() )
            true
        }
    }
}
