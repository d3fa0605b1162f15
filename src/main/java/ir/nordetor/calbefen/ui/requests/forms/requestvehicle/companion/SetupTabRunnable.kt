/*
 * Fills the container with the search list, then selects tab 1; tabLayout must already be set.
 */
package ir.nordetor.calbefen.ui.requests.forms.requestvehicle.companion

import android.view.View
import android.widget.FrameLayout

import app.taradod.hamkar.R

class SetupTabRunnable(private val view: View,private val dialog:CompanionDialog) : Runnable{

    override fun run() {
        val fl = view.findViewById<FrameLayout>(R.id.fl_container)
        dialog.setupContainerList(fl)
        dialog.tabLayout?.getTabAt(1)!!.select()
    }
}
