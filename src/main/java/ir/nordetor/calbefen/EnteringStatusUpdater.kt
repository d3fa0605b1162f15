/*
 * Applies one of three attendance states to the map screen's widgets and to the activity's
 * swipeableStatus. The time row and the entry list are made visible first. Status 0 (CHECK_OUT), 1
 * (CHECK_IN) or 2 (OUT_OF_IRAN) then sets the flag, the swipe label and freeze point, and the
 * work-time and duration texts. It also sets a click action that hands control back to
 * activity.swipeableStatusUpdaterLogic. Any other value changes only the two visibilities.
 */
package ir.nordetor.calbefen

import android.view.View

import java.text.SimpleDateFormat
import java.util.Date

class EnteringStatusUpdater(
    private val activity: MainActivity
) : (Int) -> Unit {


    override fun invoke(currentStatus: Int) {
        val swipeable = activity.binding?.mapContainer?.swipeable

        // This is the start time of the last attendance in the activity's karnamehData. It is null
        // when the data, the list or the start is missing, and then every branch shows "00:00" as
        // the duration.
        val recentEnteringTime =
            activity.karnamehData?.attendances?.lastOrNull()?.start
        activity.binding?.mapContainer?.linearTime?.visibility = View.VISIBLE
        activity.binding?.mapContainer?.rvEntering?.visibility = View.VISIBLE
        when (currentStatus) {
            0 -> {
                FlagUtil.setGreat(activity)
                activity.swipeableStatus = SwipeableStatus.CHECK_OUT
                // Only a shown "00:00" is replaced with "01:00"; any other work time is left as it
                // is.
                if (activity.binding?.mapContainer?.txtWorkTime != null && activity.binding?.mapContainer?.txtWorkTime?.text.toString() == "00:00") {
                    activity.binding?.mapContainer?.txtWorkTime!!.text = "01:00"
                }
                if (recentEnteringTime.isNullOrEmpty()) {
                    activity.binding?.mapContainer?.txtDuration?.text = "00:00"
                } else {
                    // In this state the start time is shown unchanged, whatever its length.
                    activity.binding?.mapContainer?.txtDuration?.text =
                        "${recentEnteringTime}"
                }
                swipeable?.text = "انجام ماموریت خارج سازمان"
                swipeable?.max = 100
                swipeable?.isShowLoadingAnimation = false
                // The freeze points differ per state: 90 here, 110 for status 1 and 100 for status
                // 2, all against a max of 100.
                swipeable?.setFreezedPoint(isBack = false, animated = false, value = 90)
                swipeable?.setClickAction { activity.swipeableStatusUpdaterLogic() }
            }
            1 -> {
                FlagUtil.setGreat(activity)
                activity.swipeableStatus = SwipeableStatus.CHECK_IN
                // Unlike status 0, this also fires when the text is null. If the view itself is
                // missing, the assignment below does nothing.
                if (activity.binding?.mapContainer?.txtWorkTime?.text == null || activity.binding?.mapContainer?.txtWorkTime?.text.toString() == "00:00") {
                    activity.binding?.mapContainer?.txtWorkTime?.text = "01:00"
                }
                if (recentEnteringTime.isNullOrEmpty()) {
                    activity.binding?.mapContainer?.txtDuration?.text = "00:00"
                } else {

                    // A start shorter than five characters gets ":00" appended and is diffed
                    // against the current time. Longer values are shown as they are.
                    if (recentEnteringTime.length < 5) {
                        val date = Date()
                        val timeFormat = SimpleDateFormat("HH:mm")
                        // Example: a start of "8:30" becomes "8:30:00" and is passed to diff on
                        // the current "HH:mm" time, such as "10:15". Whatever diff returns is what
                        // gets shown.
                        activity.binding?.mapContainer?.txtDuration?.text =
                            timeFormat.format(date).diff(recentEnteringTime + ":00")
                    } else
                        activity.binding?.mapContainer?.txtDuration?.text =
                            "${recentEnteringTime}"
                }

                swipeable?.text = "ورود به سازمان"
                swipeable?.max = 100
                swipeable?.isShowLoadingAnimation = false
                swipeable?.setFreezedPoint(isBack = false, animated = false, value = 110)
                swipeable?.setClickAction { activity.swipeableStatusUpdaterLogic() }


            }
            2 -> {
                // The remaining-vacation text is overwritten only when soatStr exists.
                activity.karnamehData?.morakhasiMande?.soatStr?.let { it ->
                    activity.binding?.mapContainer?.txtRemainVacation?.text =
                        it
                }
                FlagUtil.setWarning(activity)
                activity.swipeableStatus = SwipeableStatus.OUT_OF_IRAN
                // Work time shows soatStr unless it is null or "00:00"; in those two cases "01:00"
                // is shown, as in the other states.
                when (activity.karnamehData?.morakhasiMande?.soatStr) {
                    null -> activity.binding?.mapContainer?.txtWorkTime?.text = "01:00"
                    "00:00" -> activity.binding?.mapContainer?.txtWorkTime?.text = "01:00"
                    else -> activity.binding?.mapContainer?.txtWorkTime?.text =
                        activity.karnamehData?.morakhasiMande?.soatStr
                }
                if (recentEnteringTime.isNullOrEmpty()) {
                    activity.binding?.mapContainer?.txtDuration?.text = "00:00"
                } else {
                    if (recentEnteringTime.length < 5) {
                        val date = Date()
                        val timeFormat = SimpleDateFormat("HH:mm")
                        activity.binding?.mapContainer?.txtDuration?.text =
                            timeFormat.format(date).diff(recentEnteringTime + ":00")
                    } else
                        activity.binding?.mapContainer?.txtDuration?.text =
                            "${recentEnteringTime}"
                }

                // Only this state forces the swipe view to be visible.
                swipeable?.visibility = View.VISIBLE
                swipeable?.text = "خروج به ماموریت"
                swipeable?.max = 100
                swipeable?.isShowLoadingAnimation = false
                swipeable?.setFreezedPoint(isBack = false, animated = false, value = 100)
                swipeable?.setClickAction { activity.swipeableStatusUpdaterLogic() }
            }
        }
    }
}
