/*
 * Closes the holder's drawer from its end edge when the view is clicked.
 */
package ir.nordetor.calbefen.ui.drawer

import android.view.View

import androidx.core.view.GravityCompat

class CloseDrawerClickListener(private val holder: DrawerHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.drawer.closeDrawer(GravityCompat.END)
    }
}
