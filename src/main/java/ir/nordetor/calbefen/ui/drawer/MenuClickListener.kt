/*
 * Dispatches drawer menu clicks by DrawerItem id. 4 starts an update check, 5 shows the holder's
 * shared full-screen support dialog, 6 posts a Logout event on EventBus, and any other id shows a
 * short toast.
 */
package ir.nordetor.calbefen.ui.drawer

import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.util.UpdateChecker

import org.greenrobot.eventbus.EventBus

class MenuClickListener(private val holder: DrawerHolder, private val updateCallback: DrawerUpdateCallback) : OnItemClicked {
    override fun OnMenuItemClicked(item: DrawerItem) {
        when (item.id) {
            4 -> {
                // Update
                UpdateChecker(holder.activiy, updateCallback)
            }

            5 -> {
                // Open support dialog
                holder.fullScreenDialog.show(
                    (holder.activiy as FragmentActivity).supportFragmentManager,
                    "full_screen_dialog"
                )
            }

            6 -> {
                // Logout
                EventBus.getDefault().post(Events.Logout(holder.activiy, true, false))
            }

            else -> {
                Toast.makeText(holder.drawer.context, "در دست توسعه", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
