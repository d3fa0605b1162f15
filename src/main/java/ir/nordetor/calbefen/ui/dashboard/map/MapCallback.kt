/*
 * Lets map code obtain the hosting MainActivity and the views it needs from the host, such as the
 * map, zoom controls, FABs and the GPS button. Every view getter returns a nullable type, so
 * callers must handle views that are absent. provideEmployees and provideAllowedLocations return
 * nothing, so the implementer does the work itself.
 */
package ir.nordetor.calbefen.ui.dashboard.map

import android.widget.Button
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import ir.nordetor.calbefen.MainActivity
import ir.nordetor.swipeablebutton.SwipeableButton

import org.osmdroid.views.MapView

interface MapCallback {
    fun provideContext(): MainActivity

    fun provideMapView(): MapView?
    fun provideEmployees()

    fun provideZoomInView(): ImageView?
    fun provideZoomOutView(): ImageView?
    fun provideSwipeable(): SwipeableButton?
    fun provideOfflineLayout(): ConstraintLayout?
    fun providePersonFab(): ImageView?
    fun provideEmployeeFab():ImageView?
    fun provideLocationList(): ImageView?
    fun provideButtonGPSOn(): Button?
    fun provideAllowedLocations()
}
