/*
 * Recenters on the last known user location at zoom 19 over one second and resets the target icon,
 * or shows a toast when no location is known.
 */
package ir.nordetor.calbefen.ui.dashboard.map

import android.view.View
import app.taradod.hamkar.R
import ir.nordetor.calbefen.util.showShortToast

class RecenterClickListener(private val impl: MapLogicImpl): View.OnClickListener {
    override fun onClick(p0: View?) {
        // A null timestamp makes the next location update recenter automatically.
        impl.latestTimeMapMovedByUser = null

        if (impl.userLocation != null) {
            impl.zoomToPosition(
                19.0, 1000, impl.userLocation!!.latitude,
                impl.userLocation!!.longitude
            )

            impl.mapCallback?.providePersonFab()?.setImageResource(R.drawable.ic_target)
        } else
            p0!!.context.showShortToast(p0.context.getString(R.string.LocationNotFount))
    }
}
