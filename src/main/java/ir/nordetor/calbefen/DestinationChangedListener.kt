/*
 * Switches the main screen between the dashboard, where the map container is shown and the nav
 * host hidden, and every other destination, where this is reversed and the hamburger icon becomes
 * a forward arrow.
 */
package ir.nordetor.calbefen

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.taradod.hamkar.R

class DestinationChangedListener(private val activity: MainActivity): NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Runs on each navigation, so the layout follows the current destination.
        if (destination.id == R.id.dashboardFragment) {
            activity.binding?.mapContainer?.root?.visibility = View.VISIBLE
            activity.binding?.navHostFragment?.visibility = View.GONE
            activity.visibleIconsAnimationically()
            activity.binding?.imgHamburger?.setImageResource(R.drawable.ic_hamburger)
        } else {
            activity.binding?.imgHamburger?.setImageResource(R.drawable.baseline_arrow_forward_24)
            activity.binding?.mapContainer?.root?.visibility = View.GONE
            activity.binding?.navHostFragment?.visibility = View.VISIBLE
        }
    }
}
