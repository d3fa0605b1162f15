/*
 * Handles UpdateChecker results for the drawer. Only the no-update case shows a short toast;
 * missing internet and a dismissed update do nothing.
 */
package ir.nordetor.calbefen.ui.drawer

import android.widget.Toast

import app.taradod.hamkar.R

import ir.nordetor.calbefen.util.UpdateCallback

class DrawerUpdateCallback(private val holder: DrawerHolder) : UpdateCallback {
    override fun internetNotAvailable() {
    }

    override fun updateDismissed() {
    }

    override fun updateNotAvailable() {
        Toast.makeText(
            holder.activiy, R.string.no_update_available,
            Toast.LENGTH_SHORT
        ).show()
    }

}
