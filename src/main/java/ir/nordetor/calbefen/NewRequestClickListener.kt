/*
 * Opens the new-request dialog as the FAB type with a FabItemClickHandler for this activity;
 * can_see_request_vehicle defaults to true when there is no user or the value is null.
 */
package ir.nordetor.calbefen

import android.os.Bundle
import android.view.View
import ir.nordetor.calendar.ui.DialogType
import ir.nordetor.calendar.ui.NewRequestDialog

class NewRequestClickListener(private val activity: MainActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        val args = Bundle().apply {
            putBoolean("can_see_request_vehicle", CalbefenApp.user?.canSeeRequestVehicle?: true)
        }
        NewRequestDialog(DialogType.FAB, args, 1, FabItemClickHandler(activity)).show(activity.supportFragmentManager, "new")
    }
}
