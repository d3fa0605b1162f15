/*
 * Callback receiving a picked map position together with its address text.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

import com.google.android.gms.maps.model.LatLng

interface LocationSelected {
    fun onSelect(latLng: LatLng, address: String)
}
