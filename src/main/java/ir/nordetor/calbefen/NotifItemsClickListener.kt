/*
 * Toggles the inbox screen. When another fragment is current, it navigates to NotifItemsFragment,
 * swaps the inbox and hamburger icons and posts HideActionBarEvent. When the inbox is current, it
 * restores those icons, posts ShowActionBarEvent and pops back. setMainDate runs on every click in
 * both branches.
 */
package ir.nordetor.calbefen

import android.view.View
import app.taradod.hamkar.R
import ir.nordetor.calbefen.base.Events.HideActionBarEvent
import ir.nordetor.calbefen.base.Events.ShowActionBarEvent
import ir.nordetor.calbefen.ui.notifItems.NotifItemsFragment
import ir.nordetor.calbefen.util.ShowReportDataHolder
import ir.nordetor.calbefen.util.getCurrentNavigationFragment
import org.greenrobot.eventbus.EventBus

class NotifItemsClickListener(private val activity: MainActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.setMainDate()
        // The check compares classes, so any NotifItemsFragment on top counts as the inbox being
        // open.
        if (getCurrentNavigationFragment(activity.supportFragmentManager)?.javaClass != NotifItemsFragment::class.java) {
            activity.binding?.notifItems?.setImageResource(R.drawable.ic_nav_dashboard)
            EventBus.getDefault().post(HideActionBarEvent())
            activity.setMainDate()
            activity.navController?.navigate(R.id.action_global_notifItemsFragment, null, null)
            activity.binding?.imgHamburger?.setImageResource(R.drawable.baseline_arrow_forward_24)
            // Cleared on each opening; DeepLinkRunnable sets it again after calling this for a
            // report push.
            ShowReportDataHolder.isFromNotif = false
        } else {
            activity.setMainDate()
            activity.binding?.imgHamburger?.setImageResource(R.drawable.ic_hamburger)
            activity.binding?.notifItems?.setImageResource(R.drawable.inbox)
            EventBus.getDefault().post(ShowActionBarEvent())
            activity.navController?.popBackStack()
        }
    }
}
