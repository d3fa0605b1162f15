package ir.nordetor.calbefen.widgets

import android.content.Context
import android.util.AttributeSet

import com.google.android.gms.maps.MapView

/** The Google map of the vehicle request form (widget_google_map). */
class CustomMapView(context: Context, attrs: AttributeSet?) : MapView(context, attrs)
