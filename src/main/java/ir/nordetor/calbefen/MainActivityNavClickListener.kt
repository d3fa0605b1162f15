package ir.nordetor.calbefen

import android.view.View
import androidx.core.view.GravityCompat
import app.taradod.hamkar.R
import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.ui.dashboard.DashboardFragment
import ir.nordetor.calbefen.ui.requests.RequestFragment
import ir.nordetor.calbefen.ui.vitrin.VitrinFragment
import ir.nordetor.calbefen.ui.webview.WebViewFragment
import ir.nordetor.calbefen.util.getCurrentNavigationFragment
import org.greenrobot.eventbus.EventBus

//Click listener for "back" and "notif" icons in
// MainToolbar that exists in MainActivity. Those icons are kinda different based on which fragment is currently in navGraph.

class MainActivityNavClickListener(private val activity: MainActivity) : View.OnClickListener{

    /**
     * This determines the currently selected fragment from current navHostFragment in activity and depending on to which fragment
     * current fragment is, this click listener could be either a "back" listener or a "notif" listener.
     * */
    override fun onClick(view: View) {

        // Shown on every click, before branching, so the drawer path and every other path leave
        // the notif icon visible.
        activity.binding?.notifItems?.visibility = View.VISIBLE

        //this is used when the currently selected fragment in navGraph is the dashboard fragment so its click should open the drawerLayout.
        if (getCurrentNavigationFragment(activity.supportFragmentManager)?.javaClass == DashboardFragment::class.java){
            // GravityCompat.END is layout-direction aware: the right edge in left-to-right
            // layouts, the left edge in right-to-left ones.
            activity.binding?.drawer?.openDrawer(GravityCompat.END)
        }
        else {
            //The back icon click which is in toolbar but is not back is handled here.
            // This means current selected fragment is 'vitrinFragment' and so when you click 'back' or 'notif' it will go to 'dashboardFragment'.
            if (getCurrentNavigationFragment(activity.supportFragmentManager)?.javaClass == VitrinFragment::class.java) {
                // From vitrin, the toolbar icon navigates forward to dashboard instead of popping
                // the back stack.
                activity.navController?.navigate(R.id.dashboardFragment)
            }
            //The 'back' and 'notif' click for webViewFragment and RequestFragment is handed over to them
            // through a sticky event.
            else if(getCurrentNavigationFragment(activity.supportFragmentManager)?.javaClass == RequestFragment::class.java
                || getCurrentNavigationFragment(activity.supportFragmentManager)?.javaClass == WebViewFragment::class.java){
                // Sticky, so the event stays on the bus and a subscriber registering after this
                // post still receives it.
                EventBus.getDefault().postSticky(Events.OnMainActivityMessage())
            }
            //This handles 'back' for other fragments except 'dashboard' and 'vitrin' which are works as expected.
            else
                activity.navController?.popBackStack()

            // Runs after every non-dashboard branch (navigate, sticky post or pop), restoring
            // date, action bar, inbox icon and icon animation.
            activity.setMainDate()
            EventBus.getDefault().post(Events.ShowActionBarEvent())
            activity.binding?.notifItems?.setImageResource(R.drawable.inbox)

            activity.visibleIconsAnimationically()
        }

    }
}
