/*
 * Keeps the state behind an osmdroid map screen, reaching its views and context through
 * mapCallback. Location fixes come from a one-off last-location read or from continuous fused
 * updates, and all of them flow into updateMarkerAtUserLocation. That method redraws the user
 * marker, recenters unless the user moved the map within 15 seconds, and tests the fix against the
 * allowed circles. mapCallback must be set before any call, and mLocationRequest must be set
 * before startListeningForLocationUpdate, which stopListeningForLocationUpdate undoes.
 */
package ir.nordetor.calbefen.ui.dashboard.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import app.taradod.hamkar.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import ir.nordetor.calbefen.data.model.AllowedLocationsModel
import ir.nordetor.calbefen.util.checkUserCheckLocation
import ir.nordetor.calbefen.util.goneWidget
import ir.nordetor.calbefen.util.showShortToast
import java.util.Date
import java.util.concurrent.TimeUnit
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker

class MapLogicImpl {
    val LOCATION_REQUEST_INTERVAL = 5 * 1000L

    /**
     * Gates the map listener; it is turned on after any fix and off for 3 seconds around each
     * automatic recenter.
     */
    var isAllowedToDetectMapMovement = false
    /**
     * Time of the last user scroll or zoom; null makes the next fix recenter.
     */
    var latestTimeMapMovedByUser: Date? = null

    /**
     * Id of the first allowed circle holding a fix; cleared when a fix is outside every circle and
     * checkUserCheckLocation() returns false.
     */
    var locationIdInAllowedArea: String? = null
    var userLocation: Location? = null
    var userMarker: Marker? = null

    var mapCallback: MapCallback? = null

    var mLocationRequest: LocationRequest? = null

    var allowedLocationsList: List<AllowedLocationsModel>? = null

    // Each entry: center, radius in meters, location id
    var allowedLocations: ArrayList<Triple<LatLng, String, String?>> = ArrayList()

    /**
     * Returns an unattached marker anchored at its icon's bottom middle, or null when there is no
     * map view or anything throws.
     */
    fun createMarker(
        latitude: Double,
        longitude: Double,
        drawable: Drawable?
    ): Marker? {
        try {
            val map = mapCallback?.provideMapView() ?: return null

            val marker = Marker(map)
            marker.position = GeoPoint(latitude, longitude)
            marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
            marker.icon = drawable
            return marker
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Reverse of showGpsOffline.
     */
    fun hideGpsOffline() {
        val activity = mapCallback?.provideContext() ?: return

        mapCallback?.provideOfflineLayout()?.let {
            activity.goneWidget(
                it
            )
        }

        mapCallback?.provideMapView()?.visibility = View.VISIBLE
    }

    /**
     * Built on first use from mapCallback's context, which must be non-null at that moment.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(mapCallback?.provideContext()!!)
    }

    @SuppressLint("MissingPermission")
    fun initUserLocationInMap() {
        val activity = mapCallback?.provideContext() ?: return

        val locationClient = LocationServices.getFusedLocationProviderClient(activity)
        // A null last fix switches to the offline layout instead of the map.
        locationClient.lastLocation.addOnSuccessListener { location: Location? ->
            if (location == null) {
                showGpsOffline()
            } else {
                isAllowedToDetectMapMovement = true
                hideGpsOffline()
                updateMarkerAtUserLocation(location)
                // Unlike the automatic recenter, which keeps the current zoom, this sets level 19.
                zoomToPosition(19.0, 2000, location.latitude, location.longitude)
            }
        }.addOnFailureListener {
            activity.showShortToast(activity.getString(R.string.LocationNotFount))
        }
    }

    fun showGpsOffline() {
        val activity = mapCallback?.provideContext() ?: return

        mapCallback?.provideOfflineLayout()?.visibility = View.VISIBLE
        mapCallback?.provideMapView()?.let { activity.goneWidget(it) }
    }

    /**
     * One lazy instance lets start remove it before adding it, so repeated starts do not register
     * it twice.
     */
    private val mapListener: MapListener by lazy {
        object: MapListener {
            override fun onScroll(p0: ScrollEvent?): Boolean {
                if (isAllowedToDetectMapMovement) latestTimeMapMovedByUser = Date()
                return true
            }

            override fun onZoom(p0: ZoomEvent?): Boolean {
                if (isAllowedToDetectMapMovement) latestTimeMapMovedByUser = Date()
                return true
            }
        }
    }

    /**
     * Returns silently unless fine or coarse location is granted; updates arrive on the calling
     * thread's Looper, so call it from a thread that has one.
     */
    fun startListeningForLocationUpdate() {
        val activity = mapCallback?.provideContext() ?: return

        // Check if permissions are granted
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // Set up and start listening for location updates
            mapCallback?.provideMapView()?.removeMapListener(mapListener)
            mapCallback?.provideMapView()?.addMapListener(mapListener)
            fusedLocationClient.requestLocationUpdates(
                mLocationRequest!!,
                mLocationCallback,
                Looper.myLooper()
            )
        }
    }

    /**
     * Undoes startListeningForLocationUpdate while the screen is paused; onResume starts it again.
     */
    fun stopListeningForLocationUpdate() {
        mapCallback?.provideMapView()?.removeMapListener(mapListener)
        fusedLocationClient.removeLocationUpdates(mLocationCallback)
    }

    /**
     * Only the newest fix of each batch is used.
     */
    private val mLocationCallback: LocationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                isAllowedToDetectMapMovement = true

                val location = locationResult.locations.lastOrNull()
                location?.let {
                    updateMarkerAtUserLocation(it)
                }
            }
        }
    }

    /**
     * Stores the fix, swaps the marker overlay, may recenter, then sets the swipeable's enabled
     * state from the allowed circles.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateMarkerAtUserLocation(newLocation: Location) {
        userLocation = newLocation

        if (userMarker != null) mapCallback?.provideMapView()?.overlays?.remove(userMarker!!)

        mapCallback?.provideContext()?.let { activity ->
            userMarker = createMarker(
                newLocation.latitude, newLocation.longitude,
                ContextCompat.getDrawable(activity, R.drawable.circle_for_user_in_map)!!
            )
        }

        mapCallback?.provideMapView()?.overlays?.add(userMarker)

        // Example: a scroll 10 s ago gives diff 10000 ms, or 10 s, so there is no recenter; a null
        // timestamp gives the full epoch time, far over 15.
        val now = Date()
        val diff = now.time - (latestTimeMapMovedByUser?.time ?: 0L)
        val seconds = TimeUnit.SECONDS.convert(diff, TimeUnit.MILLISECONDS)
        if (seconds >= 15) {
            // Paused for 3 s so map events during the 2000 ms animation below are not stamped as
            // user movement.
            isAllowedToDetectMapMovement = false

            Handler(Looper.getMainLooper()).postDelayed({
                isAllowedToDetectMapMovement = true
            }, 3000)

            zoomToPosition(null, 2000, newLocation.latitude, newLocation.longitude)
        }


        // With no circles the swipeable is enabled and locationIdInAllowedArea is left unchanged.
        if (allowedLocations.isEmpty()) {
            mapCallback?.provideSwipeable()?.isEnabled_(true)
            return
        }

        // The first containing circle wins; distances are in meters and the radius string is
        // parsed on each pass, so radius "100" with a fix 80 m away counts as inside.
        for (location in allowedLocations) {
            val center = GeoPoint(location.first.latitude, location.first.longitude)
            val distance = location.second.toDouble()

            val point = GeoPoint(
                userLocation!!.latitude,
                userLocation!!.longitude
            )

            if (point.distanceToAsDouble(center) <= distance) {
                locationIdInAllowedArea = location.third
                mapCallback?.provideSwipeable()?.isEnabled_(true)
                return
            }
        }

        // Outside every circle the swipeable is disabled when checkUserCheckLocation() returns
        // true, and the previous id is kept.
        if (!checkUserCheckLocation()) {
            mapCallback?.provideSwipeable()?.isEnabled_(true)
            locationIdInAllowedArea = null
        } else {
            mapCallback?.provideSwipeable()?.isEnabled_(false)
        }
    }

    /**
     * Keeps the current zoom when zoomLevel is null; a duration of zero or less also calls
     * setCenter to place the point at once.
     */
    fun zoomToPosition(
        zoomLevel: Double?,
        durationMillis: Long,
        latitude: Double,
        longitude: Double
    ) {
        val mapView = mapCallback?.provideMapView() ?: return

        val desiredPoint = GeoPoint(latitude, longitude)

        mapView.controller.animateTo(
            desiredPoint,
            zoomLevel ?: mapView.zoomLevelDouble,
            durationMillis
        )
        if (durationMillis <= 0L) mapView.controller.setCenter(desiredPoint)
    }

    companion object {
        /**
         * Midpoint of the bounding box, not the mean: latitudes 35.0, 35.2 and 35.8 give (35.0 +
         * 35.8) / 2 = 35.4. An empty list or a malformed location throws at the assertions.
         */
        fun averageLocations(locations: List<AllowedLocationsModel>): GeoPoint {
            val latitudes = mutableListOf<Double>()
            val longitudes = mutableListOf<Double>()

            locations.forEach { model ->
                val coordinates = splitLocation(model.location.toString())!!
                latitudes.add(coordinates.first)
                longitudes.add(coordinates.second)
            }

            val minLatitude = latitudes.minOrNull()!!
            val maxLatitude = latitudes.maxOrNull()!!
            val minLongitude = longitudes.minOrNull()!!
            val maxLongitude = longitudes.maxOrNull()!!

            val centerLatitude = (minLatitude + maxLatitude) / 2
            val centerLongitude = (minLongitude + maxLongitude) / 2

            return GeoPoint(centerLatitude, centerLongitude)
        }

        /**
         * "35.7, 51.4" yields (35.7, 51.4) after trimming; one or three parts yield null; a
         * non-numeric part throws NumberFormatException.
         */
        fun splitLocation(location: String): Pair<Double, Double>? {
            val coordinates = location.split(",")
            return if (coordinates.size == 2) {
                val latitude = coordinates[0].trim().toDouble()
                val longitude = coordinates[1].trim().toDouble()
                Pair(latitude, longitude)
            } else {
                null
            }
        }
    }
}
