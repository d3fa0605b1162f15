/*
 * Handles the result of sending an entry location. Both outcomes hide the progress bar through
 * EventBus and report to the activity through getEntering. On success it vibrates, shows an alert,
 * flips the activity's swipeable status and animates the switch to match. It also hides the
 * sliding button until the current minute ends, and after two seconds calls
 * resetLocationAfterSuccessfulRequest on the main thread.
 */
package ir.nordetor.calbefen

import android.os.Handler
import android.os.Looper
import android.view.View
import app.taradod.hamkar.R
import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.util.alert
import ir.nordetor.calbefen.util.failRequestDialog
import ir.nordetor.calbefen.util.vibrate
import java.util.Date
import org.greenrobot.eventbus.EventBus

class SendLocationListener(private val activity: MainActivity) :
    ApiListener<Any?> {

    override fun onFailure(failure: Throwable) {
        EventBus.getDefault().post(Events.ToggleProgressBar(false))
        failRequestDialog(failure, activity)
        // Passes false here, while a successful response passes true.
        activity.getEntering(false)
    }

    override fun onResponse(response: Any?) {
        EventBus.getDefault().post(Events.ToggleProgressBar(false))
        vibrate(activity)
        alert(
            activity,
            activity.getString(R.string.entering_submit_title).toString(),
            "",
            true
        )
        // The status is flipped before being read, so the switch animates to the new value.
        activity.currentSwipeableStatus = activity.currentSwipeableStatus.not()
        val value = activity.currentSwipeableStatus
        activity.binding?.mapContainer?.swipeable?.setCheckedAnimated(value, true, false)
        // Hide the sliding button until the current minute is over
        val delayInSeconds = 60 - Date().seconds

        if (delayInSeconds > 0) {
            // The button is only hidden when the calling thread has a looper. On a thread without
            // one, it stays visible.
            val looper = Looper.myLooper()
            looper?.run {
                val swipeableSetting =
                    activity.binding?.mapContainer?.swipeable?.binding?.slidingButtonFr

                swipeableSetting?.visibility = View.GONE
                Handler(this).postDelayed(
                    {
                        // Looked up again when the delay fires instead of reusing the earlier
                        // reference, so it follows the activity's binding at that moment.
                        val swipeableSetting =
                            activity.binding?.mapContainer?.swipeable?.binding?.slidingButtonFr
                        swipeableSetting?.visibility = View.VISIBLE
                    },
                    delayInSeconds * 1000L
                )
            }
        }
        activity.getEntering(true)
        Handler(Looper.getMainLooper()).apply {
            this.postDelayed(activity::resetLocationAfterSuccessfulRequest, 2000)
        }
    }
}
