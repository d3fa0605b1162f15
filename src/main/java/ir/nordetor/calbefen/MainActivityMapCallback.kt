/*
 * Supplies the map logic with views from the activity's map container and with two actions it can
 * trigger. Each view getter reads through the nullable binding and container, so it returns null
 * when either is null. One action opens the employees dialog. The other requests the allowed
 * locations from the dashboard service and hands the reply to an AllowedLocationsListener tied to
 * the activity.
 */
package ir.nordetor.calbefen

import android.widget.Button
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import ir.nordetor.calbefen.data.remote.ServiceBuilder
import ir.nordetor.calbefen.ui.dashboard.DashboardRoutes
import ir.nordetor.calbefen.ui.dashboard.DashboardService
import ir.nordetor.calbefen.ui.dashboard.map.MapCallback
import ir.nordetor.calbefen.ui.employees.EmployeesDialogFragment
import ir.nordetor.swipeablebutton.SwipeableButton

import org.osmdroid.views.MapView

class MainActivityMapCallback(private val activity: MainActivity) : MapCallback {
    override fun provideContext(): MainActivity = activity

    override fun provideMapView(): MapView? = activity.binding?.mapContainer?.openStreetMapMapview

    override fun providePersonFab(): ImageView? = activity.binding?.mapContainer?.personTargetFab

    override fun provideButtonGPSOn(): Button? = activity.binding?.mapContainer?.btnGpsOn

    override fun provideSwipeable(): SwipeableButton? = activity.binding?.mapContainer?.swipeable

    override fun provideEmployeeFab(): ImageView? = activity.binding?.mapContainer?.employeesFab

    override fun provideLocationList(): ImageView? = activity.binding?.mapContainer?.locationListBtn

    override fun provideEmployees() {
        val fragment = EmployeesDialogFragment()

        // Each call shows a fresh dialog instance on the activity's fragment manager.
        fragment.show(activity.supportFragmentManager, fragment.tag)
    }

    override fun provideZoomInView(): ImageView? = activity.binding?.mapContainer?.imgZoomIn

    override fun provideZoomOutView(): ImageView? = activity.binding?.mapContainer?.imgZoomOut

    override fun provideOfflineLayout(): ConstraintLayout? =
        activity.binding?.mapContainer?.offlineGPSLayout

    /**
     * Requests the allowed locations for the current user's code; the response is handled by
     * AllowedLocationsListener bound to this activity.
     */
    override fun provideAllowedLocations() {
        val dashboardService: ServiceBuilder<DashboardRoutes> = DashboardService()
        // Requires a logged-in user: the user code is asserted non-null, so a null user or code
        // throws before any request is made.
        dashboardService.enqueue(
            dashboardService.service.getAllowedLocations(CalbefenApp.user?.userCode!!),
            AllowedLocationsListener(activity)
        )
    }
}
