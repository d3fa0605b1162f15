/*
 * Hosts a two-tab screen that swaps between a Timeline and an Overview calendar inside the
 * binding's main container. onViewCreated adds the tabs, selects the second one and loads the
 * Overview. After that, each tab change restyles both tab backgrounds and rebuilds the calendar
 * through loadCalendar. Each calendar reports user actions through an IFormRequest callback, which
 * this fragment turns into navigation with Bundle arguments. A hint action is posted over EventBus
 * when the view is created and cleared when it is destroyed.
 */
package ir.nordetor.calbefen.ui.karkard

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import app.taradod.hamkar.R
import com.google.android.material.tabs.TabLayout
import ir.nordetor.calendar.IFormRequest
import ir.nordetor.calendar.model.RequestItem
import ir.nordetor.calbefen.base.BaseFragment
import ir.nordetor.calbefen.base.Events.ClearHintActionBarEvent
import ir.nordetor.calbefen.base.Events.HideActionBarEvent
import ir.nordetor.calbefen.base.Events.ShowHintActionBarEvent
import ir.nordetor.calbefen.databinding.FragmentKarkardBinding
import ir.nordetor.calbefen.ui.dashboard.adapter.navigateToRequestForm
import ir.nordetor.calbefen.ui.karkard.calendar.ICalendar
import ir.nordetor.calbefen.ui.karkard.calendar.Overview
import ir.nordetor.calbefen.ui.karkard.calendar.Timeline
import ir.nordetor.calbefen.ui.karkard.hint.OverviewHintDialog
import ir.nordetor.calbefen.ui.karkard.hint.TimelineHintDialog
import org.greenrobot.eventbus.EventBus

class KarkardFragment: BaseFragment<FragmentKarkardBinding>() {
    /**
     * Replaced on every loadCalendar call; loadCalendar assigns it before calling initiateView and
     * eventCallback on it.
     */
    private lateinit var currentViewMode: ICalendar
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manager = view.context
        // The lambda reads the selected tab each time the hint runs, not when it is posted, so
        // position 0 shows the Timeline hint and any other position the Overview hint; the view's
        // context must be a FragmentActivity for the cast to succeed.
        EventBus.getDefault().post(ShowHintActionBarEvent {
            (if (binding?.tabLayout?.selectedTabPosition == 0) TimelineHintDialog()
            else OverviewHintDialog()).show((manager as FragmentActivity).supportFragmentManager, "new")
        })
        binding?.apply {
            tabLayout.newTab().also {
                it.text = "کارکرد هفتگی"
            }.let {
                tabLayout.addTab(it)
            }
            tabLayout.newTab().also {
                it.text = "کارکرد ماهانه"
            }.let {
                tabLayout.addTab(it)
            }
            // Position 1 is selected before the listener below is registered, so no callback fires
            // for it; the matching backgrounds are set on the next line and the Overview calendar
            // at the end of the method.
            tabLayout.getTabAt(1)?.select()
            setTabBG(R.drawable.tab_left_unselect, R.drawable.tab_right_select)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(p0: TabLayout.Tab?) {
                    // Position 0 maps to mode 2 (Timeline) and position 1 to mode 1 (Overview);
                    // tapping the current tab again does nothing because onTabReselected is empty.
                    if (tabLayout.selectedTabPosition == 0) {
                        setTabBG(R.drawable.tab_left_select, R.drawable.tab_right_unselect)
                        loadCalendar(2)
                    }
                    else {
                        setTabBG(R.drawable.tab_left_unselect, R.drawable.tab_right_select)
                        loadCalendar(1)
                    }
                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {}

                override fun onTabReselected(p0: TabLayout.Tab?) {}

            })
        }
        loadCalendar(1)
    }

    /**
     * Builds a new calendar for mode 1 (Overview) or mode 2 (Timeline); any other value throws
     * IllegalStateException.
     */
    private fun loadCalendar(mode: Int) {
        currentViewMode = when(mode) {
            1 -> Overview()
            2 -> Timeline()
            else -> throw IllegalStateException();
        }
        // Clearing the container first leaves only the new calendar's views in it after a tab
        // switch.
        binding?.main?.removeAllViews()
        // True only when the app-wide default is explicitly MODE_NIGHT_YES; a follow-system or
        // unset mode yields false even when the device is dark.
        val isDarkTheme = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
        binding?.main?.let { currentViewMode.initiateView(it, isDarkTheme) }
        // Each callback maps a calendar action to a navigation destination, and that destination
        // reads the Bundle keys set here.
        currentViewMode.eventCallback(object : IFormRequest {
            override fun onViewClicked() {
                EventBus.getDefault().post(HideActionBarEvent())
            }
            override fun onMissionRequest(date: String) {
                val args = Bundle()
                args.putString("date", date)
                findNavController().navigate(R.id.action_global_dailyMissionFragment, args)
            }
            override fun onVacationRequest(date: String) {
                val args = Bundle()
                // The vacation form takes a list of dates, so the single date is wrapped in a
                // one-element list under "dates".
                args.putStringArrayList("dates", arrayListOf(date))
                findNavController().navigate(R.id.action_global_dailyVacationFragment, args)
            }
            override fun onHourlyMissionRequest(id: String,date: String, from: String, to: String) {
                val args = Bundle()
                args.putString("id", id)
                args.putString("date", date)
                args.putString("from", from)
                args.putString("to", to)
                findNavController().navigate(R.id.action_global_hourlyMissionFragment, args)
            }

            override fun onHourlyVacationRequest(id: String,date: String, from: String, to: String) {
                val args = Bundle()
                args.putString("id", id)
                args.putString("date", date)
                args.putString("from", from)
                args.putString("to", to)
                findNavController().navigate(R.id.action_global_hourlyVacationFragment, args)
            }
            override fun onTimeCorrection(date: String) {
                val args = Bundle()
                args.putString("date", date)
                findNavController().navigate(R.id.action_global_timeCorrectionFragment, args)
            }

            override fun onRequestClicked(requestItem: RequestItem) {
                navigateToRequestForm(findNavController(), requestItem.id, requestItem.type, requestItem.businessKey, requestItem.status)
            }
        })

    }


    override fun onDestroyView() {
        // Undoes the ShowHintActionBarEvent posted in onViewCreated, so the hint action does not
        // stay in the action bar after this screen is gone.
        EventBus.getDefault().post(ClearHintActionBarEvent())
        super.onDestroyView()
    }

    // Setting a background drawable resets the tab padding, so it is restored afterwards
    fun setTabBG(leftDrawable: Int, rightDrawable: Int) {
        (binding?.tabLayout?.getChildAt(0) as ViewGroup).let {
            // Children 0 and 1 of the TabLayout's first child are the first and second tab views,
            // so both tabs must already be added before this runs.
            val leftChild: View = it.getChildAt(0)
            val rightChild: View = it.getChildAt(1)
            val leftStart = leftChild.paddingStart
            val leftTop = leftChild.paddingTop
            val leftEnd = leftChild.paddingEnd
            val leftBottom = leftChild.paddingBottom
            val leftBackground = AppCompatResources.getDrawable(leftChild.context, leftDrawable)
            ViewCompat.setBackground(leftChild,leftBackground)
            ViewCompat.setPaddingRelative(leftChild,leftStart,leftTop,leftEnd,leftBottom)
            val rightStart = rightChild.paddingStart
            val rightTop = rightChild.paddingTop
            val rightEnd = rightChild.paddingEnd
            val rightBottom = rightChild.paddingBottom
            val rightBackground = AppCompatResources.getDrawable(rightChild.context, rightDrawable)
            ViewCompat.setBackground(rightChild,rightBackground)
            ViewCompat.setPaddingRelative(rightChild,rightStart,rightTop,rightEnd,rightBottom)
        }
    }
}
