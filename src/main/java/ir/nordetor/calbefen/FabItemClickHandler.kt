/*
 * Maps a chosen request menu item id, 0 through 5, to a global navigation action. It then posts an
 * EventBus event to hide the action bar and navigates to that action.
 */
package ir.nordetor.calbefen

import app.taradod.hamkar.R

import ir.nordetor.calendar.ui.RequestItem
import ir.nordetor.calbefen.base.Events

import org.greenrobot.eventbus.EventBus

class FabItemClickHandler(private val activity: MainActivity) :
    (RequestItem) -> Unit {
    override fun invoke(requestItem: RequestItem) {
        // Any other id throws RuntimeException before the event is posted.
        val destination = when (requestItem.id) {
            0 -> R.id.action_global_dailyMissionFragment
            1 -> R.id.action_global_dailyVacationFragment
            2 -> R.id.action_global_hourlyMissionFragment
            3 -> R.id.action_global_hourlyVacationFragment
            4 -> R.id.action_global_requestVehiclePrivateFragment
            5 -> R.id.action_global_timeCorrectionFragment
            else -> throw (RuntimeException("Not a valid menu item"))
        }
        EventBus.getDefault().post(Events.HideActionBarEvent())
        // With a null navController the event has already been posted, but no navigation happens.
        activity.navController?.navigate(destination)
    }
}
