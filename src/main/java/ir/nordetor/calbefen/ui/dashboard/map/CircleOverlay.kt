/*
 * Draws a filled, outlined circle of a fixed real-world radius around a map coordinate as an
 * osmdroid overlay. On each non-shadow draw it projects the centre to screen pixels and converts
 * the radius from meters to pixels at the current zoom, so the circle grows and shrinks with the
 * map. The fill is painted first and the outline over it.
 */
package ir.nordetor.calbefen.ui.dashboard.map

import android.graphics.Canvas
import android.graphics.Paint

import androidx.annotation.ColorInt

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Overlay

class CircleOverlay(
    val geoPoint: GeoPoint,
    val radius: Float,
    @ColorInt fillColor: Int,
    @ColorInt strokeColor: Int
) : Overlay() {

    /**
     * Paints the interior in the given colour.
     */
    val fillPaint = Paint().apply {
        color = fillColor
        style = Paint.Style.FILL
    }

    val strokePaint = Paint().apply {
        color = strokeColor
        style = Paint.Style.STROKE
        // The outline stays 3 pixels wide at every zoom level.
        strokeWidth = 3f
    }

    override fun draw(canvas: Canvas, mapView: MapView, shadow: Boolean) {
        super.draw(canvas, mapView, shadow)

        // Drawing only in the non-shadow pass keeps the circle from being painted twice when the
        // shadow pass also runs.
        if (!shadow) {
            val screenCoords = mapView.projection.toPixels(geoPoint, null)

            // Uses the projection's current zoom, so the same radius gives a larger pixel value
            // after zooming in.
            val pixelRadius = mapView.projection.metersToPixels(radius)

            canvas.drawCircle(
                screenCoords.x.toFloat(),
                screenCoords.y.toFloat(),
                pixelRadius,
                fillPaint
            )

            // Drawn after the fill so the outline stays visible on top of it.
            canvas.drawCircle(
                screenCoords.x.toFloat(),
                screenCoords.y.toFloat(),
                pixelRadius,
                strokePaint
            )
        }
    }
}
