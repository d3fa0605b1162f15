/*
 * Handles a click that frames the allowed locations on the map and broadcasts them over EventBus,
 * or shows a not-found toast when no list has been loaded yet.
 */
package ir.nordetor.calbefen.ui.dashboard.map

import android.view.View
import app.taradod.hamkar.R
import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.util.showShortToast
import org.greenrobot.eventbus.EventBus

class AllowedLocationsClickListener(private val impl: MapLogicImpl): View.OnClickListener {
    override fun onClick(p0: View?) {
        if (impl.allowedLocationsList != null) {
            try {
                // Centering is best effort: an empty list or an unparsable location throws inside
                // averageLocations, and the catch still lets the event below be posted.
                MapLogicImpl.averageLocations(impl.allowedLocationsList!!).apply {
                    impl.zoomToPosition(
                        14.5,
                        2000,
                        latitude,
                        longitude
                    )
                }
            } catch (_: Exception) {}

            EventBus.getDefault().post(
                Events.OnSendAllowedLocationsData(
                    impl.allowedLocationsList ?: emptyList()
                )
            )
        } else
            p0?.context?.showShortToast(p0.context.getString(R.string.AllowedLocationNotFound))
    }
}
