/*
 * Turns the server's list of allowed locations into map data and drawings. On success the list is
 * kept. Each entry's location string is split into a latitude/longitude pair, which feeds both a
 * LatLng triple in allowedLocations and an osmdroid circle plus marker on the map view. Afterwards
 * the activity's current intent is delivered again through onNewIntent. On failure only a short
 * toast is shown.
 */
package ir.nordetor.calbefen

import androidx.core.content.ContextCompat

import app.taradod.hamkar.R

import com.google.android.gms.maps.model.LatLng

import ir.nordetor.calbefen.data.model.AllowedLocationsModel
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.ui.dashboard.map.CircleOverlay
import ir.nordetor.calbefen.ui.dashboard.map.MapLogicImpl
import ir.nordetor.calbefen.util.showShortToast

import org.osmdroid.util.GeoPoint

class AllowedLocationsListener(private val activity: MainActivity) :
    ApiListener<GenericResponse<List<AllowedLocationsModel>>> {
    override fun onFailure(failure: Throwable) {
        activity.showShortToast(activity.getString(R.string.AllowedLocationNotFound))
    }

    override fun onResponse(response: GenericResponse<List<AllowedLocationsModel>>) {
        activity.mapLogicImpl?.apply {
            allowedLocationsList = response.data
            mapCallback?.provideContext()?.let { context ->
                response.data.forEach {
                    // Both !! throw if an entry has no location or splitLocation returns null,
                    // which stops the loop for the remaining entries.
                    val latLngPair = MapLogicImpl.splitLocation(it.location!!)!!
                    val latLng = latLngPair.let { pair ->
                        LatLng(pair.first, pair.second)
                    }
                    // A null radius is stored here as "0", and the circle below is drawn with it.
                    allowedLocations.add(Triple(latLng, it.radius ?: "0", it.locationId))
                    val geoPoint = GeoPoint(latLngPair.first, latLngPair.second)
                    // The radius string is parsed with toFloat, so a non-numeric radius throws
                    // NumberFormatException. The fill and stroke colours come from resources.
                    val circleOverlay = CircleOverlay(
                        geoPoint, (it.radius ?: "0").toFloat(),
                        ContextCompat.getColor(context, R.color.blue300_alpha30),
                        ContextCompat.getColor(context, R.color.colorPrimary)
                    )
                    mapCallback?.provideMapView()?.apply {
                        overlays.add(circleOverlay)
                        val marker =
                            createMarker(
                                latLngPair.first,
                                latLngPair.second,
                                ContextCompat.getDrawable(context, R.drawable.marker_allowed_location32x32)!!
                            )
                        overlays.add(marker)
                        // The map is redrawn after each entry, not once at the end.
                        invalidate()
                    }
                }
            }

        }
        // This runs even when mapLogicImpl or the context is null and nothing was stored or drawn.
        activity.onNewIntent(activity.intent)
    }
}
