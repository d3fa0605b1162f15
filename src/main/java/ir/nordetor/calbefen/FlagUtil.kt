package ir.nordetor.calbefen

import androidx.core.content.ContextCompat
import app.taradod.hamkar.R

/**
 * Colours the dashboard's duration: green while at work or out, amber while on a mission abroad.
 */
object FlagUtil {
    fun setGreat(activity: MainActivity) {
        activity.binding?.mapContainer?.txtDuration?.setTextColor(ContextCompat.getColor(activity, R.color.green_500))
    }

    fun setWarning(activity: MainActivity) {
        activity.binding?.mapContainer?.txtDuration?.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
    }
}
