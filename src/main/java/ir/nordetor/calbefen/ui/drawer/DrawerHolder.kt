/*
 * Holds the activity, drawer layout and drawer binding that the drawer listeners share, along with
 * one reusable support dialog and the fixed menu entries.
 */
package ir.nordetor.calbefen.ui.drawer

import android.app.Activity

import androidx.drawerlayout.widget.DrawerLayout

import app.taradod.hamkar.R

import ir.nordetor.calbefen.databinding.LayoutDrawerBinding

class DrawerHolder(val activiy: Activity, val drawer: DrawerLayout, val drawerBinding: LayoutDrawerBinding) {
    val fullScreenDialog = SupportFullScreenDialogFragment()
    /**
     * Ids 4, 5 and 6 must match the branches in MenuClickListener; any other id falls to its
     * default toast.
     */
    val menuItems = arrayListOf(
        DrawerItem(4, R.string.drawer_item_update, R.drawable.ic_drawer_contact),
        DrawerItem(5, R.string.drawer_item_support, R.drawable.ic_drawer_support),
        DrawerItem(6, R.string.drawer_item_logout, R.drawable.ic_drawer_logout),
    )

}
