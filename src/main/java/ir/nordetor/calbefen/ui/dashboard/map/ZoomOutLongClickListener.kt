/*
 * On long press, zooms out 1.5 levels over one second, for example from 14.0 to 12.5.
 */
package ir.nordetor.calbefen.ui.dashboard.map

import android.view.View

class ZoomOutLongClickListener(private val impl: MapLogicImpl): View.OnLongClickListener {
    override fun onLongClick(p0: View?): Boolean {
        val map = impl.mapCallback?.provideMapView() ?: return true

        val newZoom = map.zoomLevelDouble - 1.5f

        map.controller.animateTo(
            null,
            newZoom,
            1000
        )

        // Returning true consumes the press, so no ordinary click follows.
        return true
    }
}
