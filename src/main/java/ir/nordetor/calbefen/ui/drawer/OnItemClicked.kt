/*
 * DrawerMenuAdapter calls this with the DrawerItem of the clicked row.
 */
package ir.nordetor.calbefen.ui.drawer

interface OnItemClicked {
    fun OnMenuItemClicked(item: DrawerItem)
}
