/*
 * Click handler that reads the checked view id from the type group and from the status group, maps
 * each to a Type and a Status, stores the pair as a new Filter in the fragment's filter value and
 * then dismisses the dialog.
 */
package ir.nordetor.calbefen.ui.requests

import android.view.View

import androidx.appcompat.app.AlertDialog

import app.taradod.hamkar.R

import ir.nordetor.calbefen.data.model.Status
import ir.nordetor.calbefen.data.model.Type
import ir.nordetor.calbefen.databinding.DialogRequestFilterBinding

class ApplyFilterClickListener(private val alertDialog: AlertDialog,
                               private val binding: DialogRequestFilterBinding,
                               private val fragment: RequestFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        // Any id not listed here, including no selection at all, falls back to Type.ALL.
        val type = when (binding.rgType.m_nCurrentSelectedViewId) {
            R.id.cb_hourly_mission -> Type.HOURLY_MISSION
            R.id.cb_daily_mission -> Type.DAILY_MISSION
            R.id.cb_hourly_vacation -> Type.HOURLY_VACATION
            R.id.cb_daily_vacation -> Type.DAILY_VACATION
            R.id.cb_time_correction -> Type.TIME_CORRECTION
            R.id.cb_request_vehicle -> Type.REQUEST_VEHICLE_URBAN
            else -> Type.ALL
        }

        // Unlisted ids give Status.All. For example, cb_daily_vacation together with rb_option2
        // yields Filter(DAILY_VACATION, COMPLETED).
        val status = when (binding.rgStatus.m_nCurrentSelectedViewId) {
            R.id.rb_option1 -> Status.PENDING
            R.id.rb_option2 -> Status.COMPLETED
            R.id.rb_option3 -> Status.CORRECTION
            R.id.rb_option4 -> Status.REJECTED
            else -> Status.All
        }
        val newValue = Filter(type, status)
        // The new Filter is assigned before the dismiss, so fragment.filter already holds it when
        // the dialog closes.
        this.fragment.filter.value = newValue
        this.alertDialog.dismiss()

    }
}
