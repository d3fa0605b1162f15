/*
 * Handles the system back press for MainActivity by first closing the end-side drawer if it is
 * open, and otherwise choosing by the fragment currently shown in the navigation host. On the
 * dashboard, a second press within TIME_DELAY ends the process. On the vitrin screen, it navigates
 * to the dashboard. On any other screen, it pops the nav back stack. Whatever branch runs, it then
 * resets the inbox icon, refreshes the main date and asks full-screen views to exit.
 */
package ir.nordetor.calbefen

import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat

import app.taradod.hamkar.R

import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.ui.dashboard.DashboardFragment
import ir.nordetor.calbefen.ui.vitrin.VitrinFragment
import ir.nordetor.calbefen.util.ShowReportDataHolder
import ir.nordetor.calbefen.util.getCurrentNavigationFragment
import ir.nordetor.calbefen.util.toast

import org.greenrobot.eventbus.EventBus

import kotlin.system.exitProcess

/**
 * Constructed enabled, so it receives every back press for as long as it stays registered and
 * enabled.
 */
class MainActivityBackCallback(private val activity: MainActivity) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Cleared on every back press, before any branch is chosen.
        ShowReportDataHolder.isFromNotif = null

        if (activity.binding?.drawer?.isDrawerOpen(GravityCompat.END) == true) {
            activity.binding?.drawer?.closeDrawers()
        } else {
            with(activity) {
                binding?.notifItems?.visibility = View.VISIBLE

                val currentFragment = getCurrentNavigationFragment(supportFragmentManager)?.
                javaClass

                if (currentFragment == DashboardFragment::class.java) {
                    // For example, if TIME_DELAY were 2000 and the last press was at 10000 ms, a
                    // press at 11500 exits, while one at 12500 shows the toast and starts a new
                    // window from 12500.
                    if (back_pressed + TIME_DELAY > System.currentTimeMillis()) {
                        exitProcess(0)
                    } else {
                        toast(this, R.string.press_again_exit)
                        back_pressed = System.currentTimeMillis()
                    }
                } else if (currentFragment == VitrinFragment::class.java) {
                    binding?.notifItems?.visibility = View.VISIBLE
                    navController?.navigate(R.id.dashboardFragment)
                } else {
                    navController?.popBackStack()
                    binding?.notifItems?.visibility = View.VISIBLE

                    try {
                        // Read after the pop, so it reflects what the pop left; the main screen is
                        // restored only when the fragment manager's back stack is empty.
                        if (supportFragmentManager.backStackEntryCount == 0) {
                            if (getCurrentNavigationFragment(supportFragmentManager)?.
                                    javaClass == VitrinFragment::class.java) {
                                navController?.navigate(R.id.dashboardFragment)
                                visibleIconsAnimationically()
                            }
                            setMainDate()
                            if (binding?.bottomLayout?.visibility == View.GONE)
                                activity.animateBottomNav(true)
                        }
                    } catch (ex: Exception) {}
                }
            }
        }


        // Runs after the navigation above, so it tests the fragment now shown; any screen but the
        // dashboard gets the plain inbox icon.
        if (getCurrentNavigationFragment(activity.supportFragmentManager)?.javaClass != DashboardFragment::class.java) {
            activity.binding?.notifItems?.setImageResource(R.drawable.inbox)
        }

        activity.setMainDate()

        // Posted only while the activity reports full-screen mode; subscribers to ExitFullScreen
        // perform the exit.
        if (activity.isFullScreen) {
            EventBus.getDefault().post(Events.ExitFullScreen())
        }
    }
}
