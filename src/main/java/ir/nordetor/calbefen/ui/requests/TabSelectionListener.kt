/*
 * Switches the request screen between its two tabs: position 0 highlights the left background and
 * loads NAMA, any other position highlights the right and loads REQUESTS.
 */
package ir.nordetor.calbefen.ui.requests

import app.taradod.hamkar.R

import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val layout: TabLayout, private val fragment: RequestFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Reads the layout's selected position, not the tab argument, so a null tab still works.
        if (layout.selectedTabPosition == 0) {
            fragment.setTabBG(R.drawable.tab_left_select, R.drawable.tab_right_unselect)
            fragment.load(LoadType.NAMA)
        } else {
            fragment.setTabBG(R.drawable.tab_left_unselect, R.drawable.tab_right_select)
            fragment.load(LoadType.REQUESTS)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
