/*
 * Animates the zoom half a level out over 700 ms per click, for example from 14.0 to 13.5, and
 * does nothing without a map view.
 */
package ir.nordetor.calbefen.ui.dashboard.map

import android.view.View

class ZoomOutClickListener(private val impl: MapLogicImpl): View.OnClickListener {
    override fun onClick(p0: View?) {
        val map = impl.mapCallback?.provideMapView() ?: return

        val newZoom = map.zoomLevelDouble - .5f

        map.controller.animateTo(
            null,
            newZoom,
            700
        )
    }
}
