/*
 * Fills the day's entry/exit list and picks the attendance status from one Entering record. The
 * twelve time fields are read as six in/out pairs, with any missing value taken as "00:00". Each
 * pair's diff is summed through TimeUtil.calc into a total work time, and the pairs and total go
 * into a fresh EnteringAdapter. The first empty slot then decides the value passed to
 * EnteringStatusUpdater, and only after that is the swipe control optionally set again.
 */
package ir.nordetor.calbefen

import androidx.lifecycle.Lifecycle

import ir.nordetor.calbefen.data.model.Entering
import ir.nordetor.calbefen.data.model.StdEntering
import ir.nordetor.calbefen.ui.dashboard.adapter.EnteringAdapter
import ir.nordetor.calbefen.util.TimeUtil

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter

/**
 * Used as a function value. updateSwipeRequired decides whether the swipe control's checked state
 * is pushed again after the status update.
 */
class EnteringHandler(
    private val activity: MainActivity,
    private val updateSwipeRequired: Boolean
) : (Entering?) -> Unit {

    override fun invoke(entering: Entering?) {
        // Nothing happens unless the activity is STARTED or RESUMED, so a result that arrives
        // while it is only created or stopped is dropped without touching any view.
        if (arrayOf(
                Lifecycle.State.STARTED,
                Lifecycle.State.RESUMED
            ).contains(activity.lifecycle.currentState)
        ) {
            // Pair n holds tc(2n-1) as the entry and tc(2n) as the exit. A null entering gives six
            // pairs of "00:00" and "00:00".
            val stdEnterings1 = arrayOf(
                StdEntering(
                    entering?.tc1 ?: "00:00",
                    entering?.tc2 ?: "00:00"
                ),
                StdEntering(
                    entering?.tc3 ?: "00:00",
                    entering?.tc4 ?: "00:00"
                ),
                StdEntering(
                    entering?.tc5 ?: "00:00",
                    entering?.tc6 ?: "00:00"
                ),
                StdEntering(
                    entering?.tc7 ?: "00:00",
                    entering?.tc8 ?: "00:00"
                ),
                StdEntering(
                    entering?.tc9 ?: "00:00",
                    entering?.tc10 ?: "00:00"
                ),
                StdEntering(
                    entering?.tc11 ?: "00:00",
                    entering?.tc12 ?: "00:00"
                )
            ).toList()
            val diffEnterings = stdEnterings1.map {
                it.diff()
            }.toTypedArray()
            // Starts from an empty accumulator and adds each pair's diff in turn using the "+"
            // operation of TimeUtil.calc.
            val totalWorkTime =
                diffEnterings.fold("") { acc, diff -> TimeUtil.calc("+", acc, diff) }
            // The shimmer placeholder is hidden before the real adapter, wrapped for fade-in
            // animation, takes its place.
            activity.binding?.mapContainer?.rvEntering?.hideShimmerAdapter()
            val enteringAdapter = EnteringAdapter(activity, stdEnterings1, totalWorkTime)
            activity.binding?.mapContainer?.rvEntering?.adapter = AlphaInAnimationAdapter(enteringAdapter)
            // With a null entering the list is still shown, but no status update runs.
            entering?.let {
                val shiftIndex = EnteringStatusUpdater(activity)
                // 0 when the first missing time is an exit slot (checked in), otherwise 1
                when {
                    // Example: tc1 "08:00" and tc2 "00:00" reach the tc2 branch, and since tc1 is
                    // set the result is 0. tc1 to tc3 set with tc4 null gives 0 from the tc4
                    // branch. tc1 and tc2 set with tc3 empty gives 1.
                    it.tc1.isNullOrEmpty() || it.tc1 == "00:00" -> {
                        shiftIndex.invoke(1)
                    }
                    it.tc2.isNullOrEmpty() || it.tc2 == "00:00" -> {
                        if (it.tc1.isNullOrEmpty() || it.tc1 == "00:00") {
                            shiftIndex.invoke(1)
                        } else {
                            shiftIndex.invoke(0)
                        }
                    }
                    it.tc3.isNullOrEmpty() || it.tc3 == "00:00" -> {
                        shiftIndex.invoke(1)
                    }
                    it.tc4.isNullOrEmpty() || it.tc4 == "00:00" -> {
                        if (it.tc3.isNullOrEmpty() || it.tc3 == "00:00") {
                            shiftIndex.invoke(1)
                        } else {
                            shiftIndex.invoke(0)
                        }
                    }
                    it.tc5.isNullOrEmpty() || it.tc5 == "00:00" -> {
                        shiftIndex.invoke(1)
                    }
                    it.tc6.isNullOrEmpty() || it.tc6 == "00:00" -> {
                        if (it.tc5.isNullOrEmpty() || it.tc5 == "00:00") {
                            shiftIndex.invoke(1)
                        } else {
                            shiftIndex.invoke(0)
                        }
                    }
                    it.tc7.isNullOrEmpty() || it.tc7 == "00:00" -> {
                        shiftIndex.invoke(1)
                    }
                    it.tc8.isNullOrEmpty() || it.tc8 == "00:00" -> {
                        if (it.tc7.isNullOrEmpty() || it.tc7 == "00:00") {
                            shiftIndex.invoke(1)
                        } else {
                            shiftIndex.invoke(0)
                        }
                    }
                    it.tc9.isNullOrEmpty() || it.tc9 == "00:00" -> {
                        shiftIndex.invoke(1)
                    }
                    it.tc10.isNullOrEmpty() || it.tc10 == "00:00" -> {
                        if (it.tc9.isNullOrEmpty() || it.tc9 == "00:00") {
                            shiftIndex.invoke(1)
                        } else {
                            shiftIndex.invoke(0)
                        }
                    }
                    it.tc11.isNullOrEmpty() || it.tc11 == "00:00" -> {
                        shiftIndex.invoke(1)
                    }
                    it.tc12.isNullOrEmpty() || it.tc12 == "00:00" -> {
                        if (it.tc11.isNullOrEmpty() || it.tc11 == "00:00") {
                            shiftIndex.invoke(1)
                        } else {
                            shiftIndex.invoke(0)
                        }
                    }
                    else -> {
                        // All twelve slots are filled, so every pair is closed and the status is
                        // 1.
                        shiftIndex.invoke(1)
                    }
                }
            }
            // This is placed after the status update, so the swipe's checked state is set last,
            // from activity.currentSwipeableStatus.
            if (updateSwipeRequired)
                activity.binding?.mapContainer?.swipeable?.setCheckedAnimated(
                    activity.currentSwipeableStatus, true, false
                )
        }
    }
}
