/*
 * Forwards a click to the map callback's provideEmployees, and does nothing while no callback is
 * set.
 */
package ir.nordetor.calbefen.ui.dashboard.map

import android.view.View

class EmployeesClickListener(private val impl: MapLogicImpl): View.OnClickListener {
    override fun onClick(p0: View?) {
        impl.mapCallback?.provideEmployees()
    }
}
