package ir.nordetor.calbefen.ui.drawer

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of the drawer menu; the id tells MenuClickListener what to do.
 */
data class DrawerItem(val id: Int, @StringRes val title: Int, @DrawableRes val icon: Int)
