/*
 * A form widget that lets the user pick a location on a Google map, either by tapping the map or
 * by tapping a chip for a preset location from the app settings, and reports each pick through the
 * callback. The chosen point lives in currentLatLng, so a pick made before getMapAsync delivers
 * the map is drawn once the map arrives. The address text field feeds getAddress and validate.
 * notEditable later turns off chips and map taps.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.taradod.hamkar.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.databinding.WidgetGoogleMapBinding
import ir.nordetor.calbefen.util.getDefaultLatLng
import ir.nordetor.calbefen.widgets.Chip
import ir.nordetor.calbefen.widgets.OnChipClick

class GoogleMapView : BaseRequestView {

    /**
     * Assigned only inside the getMapAsync callback in init; null until the map is ready, when a
     * location set earlier is drawn.
     */
    var googleMap: GoogleMap? = null
    private var marker: Marker? = null

    /**
     * The JVM setter is renamed so it does not clash with the explicit setCallback method below,
     * which has the same signature.
     */
    @set:JvmName("callback")
    var callback: LocationSelected? = null
    fun setCallback(callback: LocationSelected?) { this.callback = callback }
    var bindingMap: WidgetGoogleMapBinding? = null

    private var currentLatLng: LatLng? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        init(context)
    }

    fun init(context: Context) {
        // The map layout is attached into the base view's bottomContent container, and bindingMap
        // is the only handle to it.
        bindingMap = WidgetGoogleMapBinding.inflate(
            LayoutInflater.from(context),
            binding?.bottomContent,
            true
        )

        minimalView()

        bindingMap?.etAddress?.setText("مرکز نمونه")

        val appSettings = CalbefenApp.appSetting

        appSettings?.let {
            for (loc in it.mapLocations) {
                val chip = Chip(this.context)
                chip.setText(loc.name)
                chip.setBgColor(R.color.defaultBg)

                // A chip click shows the stored address in the field with a prefix. The callback,
                // however, gets the bare detailedAddress. If the map is not ready yet, only
                // currentLatLng is stored and the map callback draws it later.
                chip.setOnChipClickListener(object : OnChipClick {
                    override fun onClicked() {
                        bindingMap?.etAddress?.setText("آدرس: ${loc.detailedAddress}")
                        bindingMap?.etAddress?.isVisible = true
                        val latLng = LatLng(loc.lat, loc.lng)
                        currentLatLng = latLng
                        googleMap?.let {
                            setMarker(it, latLng)
                            moveCamera(it, latLng)
                        }
                        callback?.onSelect(latLng, loc.detailedAddress)
                    }

                    override fun onRemoved() {

                    }

                })
                bindingMap?.chipsGroup?.addView(chip)
            }
        }

        currentLatLng?.let {
            callback?.onSelect(it, getAddress())
        }

        // initialize map
        bindingMap?.googleMapView?.let { googleMapView ->
            googleMapView.onCreate(null)
            googleMapView.getMapAsync { map ->
                MapsInitializer.initialize(googleMapView.context)
                map.isMyLocationEnabled = true
                map.mapType = 1
                addLabel(map)
                // Map taps pass the field's current text as the address, not a looked-up one.
                map.setOnMapClickListener { latLng ->
                    currentLatLng = latLng
                    setMarker(map, latLng)
                    callback?.onSelect(latLng, getAddress())
                }
                // keep the parent from intercepting touches while the map is moving
                map.setOnCameraMoveStartedListener {
                    googleMapView.parent?.requestDisallowInterceptTouchEvent(true)
                }
                map.setOnCameraIdleListener {
                    googleMapView.parent?.requestDisallowInterceptTouchEvent(false)
                }
                googleMapView.onResume()

                // googleMap is set only at the end of the callback, so chip clicks and setLocation
                // skip drawing until then.
                googleMap = map
                currentLatLng?.let {
                    setMarker(map, it)
                    moveCamera(map, it)
                }
            }
        }

    }


    @SuppressLint("MissingPermission")
    override fun notEditable() {

        bindingMap?.etAddress?.isEnabled = false
        bindingMap?.chipsGroup?.removeAllViews()

        // If the calling thread has no Looper, the method returns after disabling the field and
        // clearing the chips, and the map keeps its tap listener.
        Handler(Looper.myLooper() ?: return).postDelayed({
            bindingMap?.googleMapView?.getMapAsync { map ->
                map.isMyLocationEnabled = false
                addLabel(map)
                map.setOnMapClickListener(null)
            }
        }, 2500)
    }

    /**
     * Null until a chip, a map tap or setLocation supplies a point.
     */
    fun getLocation(): LatLng? {
        return currentLatLng
    }

    fun getAddress(): String {
        return bindingMap?.etAddress?.text.toString()
    }

    /**
     * Renamed for the JVM because its default getter would clash with getAddress.
     */
    @get:JvmName("addressText")
    val address: String get() = getAddress()

    fun setAddress(address: String) {
        bindingMap?.etAddress?.setText(address)
    }

    /**
     * Expects "lat,lng". For example, "35.7, 51.4" becomes LatLng(35.7, 51.4). Without a comma,
     * indexing s[1] throws, and text that is not a number throws NumberFormatException.
     */
    fun setLocation(location: String) {
        location.split(",").let { s ->
            currentLatLng = LatLng(s[0].trim().toDouble(), s[1].trim().toDouble())
        }

        googleMap?.let {
            setMarker(it, currentLatLng!!)
            moveCamera(it, currentLatLng!!)
        }
    }

    /**
     * Only the previous selection marker is removed, so one selection marker shows at a time.
     * Label markers from addLabel are not tracked and stay.
     */
    fun setMarker(map: GoogleMap, latLng: LatLng) {
        marker?.remove()

        val markerOption = MarkerOptions()
        markerOption.position(latLng)
        marker = map.addMarker(markerOption)
    }

    fun addLabel(map: GoogleMap) {

        val customLabel = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker)

        val markerOptions: MarkerOptions = MarkerOptions().apply {
            icon(customLabel)
        }.position(context.getDefaultLatLng()).title("مرکز نمونه")
        // The anchor (0, 0.5) puts the icon's left edge, at mid-height, on the default position.
        markerOptions.anchor(0.0f, 0.5f)

        val labelMarker = map.addMarker(markerOptions)
        labelMarker?.showInfoWindow()

    }


    override fun validate(): Boolean {
        // The field is filled with a fixed label during init, so this fails only after the text is
        // cleared.
        return if (bindingMap?.etAddress?.text.isNullOrEmpty()) {
            bindingMap?.tvError?.isVisible = true
            false
        } else {
            bindingMap?.tvError?.isVisible = false
            true
        }
    }

    companion object {

        @JvmStatic
        fun moveCamera(map: GoogleMap, latLng: LatLng) {
            // Zoom 15 is used for every camera move, both from chips and from setLocation.
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15f)
            map.moveCamera(cameraUpdate)
        }

    }
}
