/*
 * Reacts to the swipe button's lifecycle on the main map screen. When a swipe starts, it checks
 * GPS for users who must report location and cancels the swipe if GPS is off or absent. When the
 * swipe completes, it checks the network, the location and developer options, then either sends
 * the location with the report text through the activity or cancels with an alert. It also opens
 * the daily report dialog according to app settings and shows a short toast when the user tries to
 * move.
 */
package ir.nordetor.calbefen

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings

import app.taradod.hamkar.R

import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.data.model.MiladiDate
import ir.nordetor.calbefen.util.NetworkConnection
import ir.nordetor.calbefen.util.alert
import ir.nordetor.calbefen.util.checkUserCheckLocation
import ir.nordetor.calbefen.util.checkUserLocationIsRequired
import ir.nordetor.calbefen.util.showShortToast
import ir.nordetor.calbefen.util.toast
import ir.nordetor.swipeablebutton.SwipeableCallback

import org.greenrobot.eventbus.EventBus

class MainActivitySwipeCallback(private val activity: MainActivity) : SwipeableCallback {
    override fun onSwipeProgressStarted() {
        // GPS counts as failed when location is required and the GPS provider is either disabled
        // or missing from the provider list; when location is not required, it never fails.
        val isFailedGPS = if (checkUserLocationIsRequired()) {
            !(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                LocationManager.GPS_PROVIDER) ||
                    (activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager?)?.allProviders?.contains(
                        LocationManager.GPS_PROVIDER) != true
        } else false

        if (isFailedGPS) {
            activity.locationDisableAlert()
            // posted: the swipe's animation sets its new state after this call, and the cancel flips back from it
            activity.binding?.mapContainer?.swipeable?.let { it.post { it.setCancelProgressbar() } }
            activity.getEntering(false)
        }
    }

    override fun onSwipeProgressCompleted() {
        // Without a network connection, the swipe fails with a toast and nothing is sent.
        if (NetworkConnection.isNetworkAvailable(activity)) {
            // Progress is shown before the checks; the developer-options stop and the
            // disabled-location path hide it again explicitly.
            EventBus.getDefault().post(Events.ToggleProgressBar(true))
            // Both values come from the map logic and are null when it is not set; locationId is
            // passed on even when location is not required.
            val location = activity.mapLogicImpl?.userLocation
            val locationId = activity.mapLogicImpl?.locationIdInAllowedArea

            // Only a required location that is missing fails here; users who need not report
            // location continue with a null location.
            if (checkUserLocationIsRequired() && location == null) {
                toast(activity, R.string.location_failed)
                activity.onSwipeFailed()
            } else {
                // If user is developer
                if (Settings.Secure.getInt(
                        activity.contentResolver,
                        Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                        0) == 1) {
                    // With developer options on, users who must check location are stopped here.
                    // The progress bar and swipe are reset before the alert.
                    if (checkUserCheckLocation()) {
                        EventBus.getDefault().post(Events.ToggleProgressBar(false))
                        activity.binding?.mapContainer?.swipeable?.setCancelProgressbar()
                        alert(
                            activity,
                            activity.resources.getString(R.string.developer_options_title) ?: "",
                            activity.resources.getString(R.string.developer_options_body) ?: "",
                            false
                        )
                        activity.getEntering(false)

                        // Returns before any location is sent, leaving the swipe cancelled.
                        return
                    }
                }

                if (checkUserLocationIsRequired()) {
                    // Location state is checked again here, separately from the GPS check made
                    // when the swipe started.
                    if (activity.isLocationIsOn) {
                        activity.sendLocation(
                            location = location,
                            description = activity.reportStorage.reportText.toString(),
                            locationId = locationId
                        )
                    } else {
                        activity.locationDisableAlert()
                        activity.binding?.mapContainer?.swipeable?.setCancelProgressbar()
                        EventBus.getDefault().post(Events.ToggleProgressBar(false))
                    }
                } else {
                    // Users who need not report location send no coordinates but still send the
                    // report text and the area id.
                    activity.sendLocation(
                        location = null,
                        description = activity.reportStorage.reportText.toString(),
                        locationId = locationId
                    )
                }
            }
        } else {
            toast(activity, R.string.net_failed)
            activity.onSwipeFailed()
        }
    }

    override fun onShowDialogFragment() {
        // Does nothing at all while location is off.
        if (activity.isLocationIsOn) {
            // Without loaded app settings it returns early, and the swipe is not re-initialised
            // either.
            val settings = CalbefenApp.appSetting ?: return
            val dailyReportEnabledStatus = settings.dailyReportEnabledStatus

            val dailyReportRequiredStatus = settings.dailyReportRequiredStatus

            // Y with Y gives false (report required), Y with N gives true (optional), and any
            // other pair, such as N with Y, gives null and no dialog.
            val isNotForce =
                if (dailyReportEnabledStatus == "Y" && dailyReportRequiredStatus == "Y") false
                else if (dailyReportEnabledStatus == "Y" && dailyReportRequiredStatus == "N") true
                else null

            // A non-null choice opens the report dialog, and the block ends with show returning
            // Unit, so the elvis is skipped; a null choice re-initialises the swipe instead.
            isNotForce?.let {
                val reportDialogFragment = ReportDialogFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("isNotForce", it)
                        // The activity's date is copied field by field into a new MiladiDate,
                        // which is stored as a Serializable argument.
                        putSerializable(
                            "miladi",
                            MiladiDate(
                                this@MainActivitySwipeCallback.activity.miladiDate.year,
                                this@MainActivitySwipeCallback.activity.miladiDate.month,
                                this@MainActivitySwipeCallback.activity.miladiDate.day
                            )
                        )
                    }
                }
                // Shown under a fixed tag on the activity's fragment manager.
                reportDialogFragment.show(activity.supportFragmentManager, "reportDialogFragment")
            } ?: activity.binding?.mapContainer?.swipeable?.initSwipe()
        }
    }

    override fun onTriedToMove() {
        showShortToast(
            activity,
            "\u062e\u0627\u0631\u062c \u0627\u0632 \u0645\u062d\u062f\u0648\u062f\u0647 \u0645\u062c\u0627\u0632"
        )
    }

    override fun isSwipeAllowed() {
    }

    override fun onSwipeProgressCanceled() {
    }
}
