/*
 * Shows the request filter dialog, pre-checks its two radio groups from the fragment's current
 * filter, and on apply maps the checked ids back to a Type and Status and writes a new Filter into
 * fragment.filter. Cancelling, the close icon and the cancel button all dismiss the dialog and
 * call initDefaultValues on the fragment instead of writing a filter. Any exception while building
 * the dialog is printed and not rethrown.
 */
package ir.nordetor.calbefen.ui.requests

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import app.taradod.hamkar.R

import ir.nordetor.calbefen.data.model.Status
import ir.nordetor.calbefen.data.model.Type
import ir.nordetor.calbefen.databinding.DialogRequestFilterBinding

/**
 * Used as a plain function value; each invoke builds a fresh binding and dialog, so no view state
 * carries over between openings.
 */
class FilterActionLambda(private val fragment: RequestFragment) : () -> Unit {

    override fun invoke() {
        val title = fragment.resources.getString(R.string.filter_dialog_title) ?: ""
        val act = fragment.requireActivity()
        try {
            val binding = DialogRequestFilterBinding.inflate(LayoutInflater.from(act), null, false)
            val dialog = AlertDialog.Builder(act)
                .setView(binding.root)
                .setCancelable(true)
                .create()

            dialog.show()

            binding.root.findViewById<TextView>(R.id.label).text = title

            // Back press or an outside tap runs the same reset path as the cancel button and close
            // icon.
            dialog.setOnCancelListener(
                DialogInterface.OnCancelListener {
                    dialog.dismiss()

                    fragment.initDefaultValues()

                    dialog.dismiss()
                }
            )

            binding.root.findViewById<Button>(R.id.btn_cancel).apply {
                // The label is set in code, so it replaces any text the layout gives this button.
                text = "حذف"
                setOnClickListener(
                    View.OnClickListener {

                        dialog.dismiss()

                        fragment.initDefaultValues()

                        dialog.dismiss()
                    }
                )
            }
            binding.root.findViewById<ImageView>(R.id.close).setOnClickListener(
                View.OnClickListener {

                    dialog.dismiss()

                    fragment.initDefaultValues()

                    dialog.dismiss()
                }
            )
            binding.root.findViewById<Button>(R.id.btn_continue).apply {
                text = "اعمال"
                setOnClickListener {
                    // An unknown or missing selection falls back to Type.ALL, and the single
                    // vehicle checkbox always yields the urban vehicle type.
                    val type = when(binding.rgType.m_nCurrentSelectedViewId) {
                        R.id.cb_time_correction -> Type.TIME_CORRECTION
                        R.id.cb_daily_mission -> Type.DAILY_MISSION
                        R.id.cb_daily_vacation -> Type.DAILY_VACATION
                        R.id.cb_hourly_mission -> Type.HOURLY_MISSION
                        R.id.cb_hourly_vacation -> Type.HOURLY_VACATION
                        R.id.cb_request_vehicle -> Type.REQUEST_VEHICLE_URBAN
                        else -> Type.ALL
                    }
                    // rb_option0 or no selection maps to Status.All.
                    val status = when(binding.rgStatus.m_nCurrentSelectedViewId) {
                        R.id.rb_option1 -> Status.PENDING
                        R.id.rb_option2 -> Status.COMPLETED
                        R.id.rb_option3 -> Status.CORRECTION
                        R.id.rb_option4 -> Status.REJECTED
                        else -> Status.All
                    }

                    // Writing this value is the only way the dialog hands its result back to the
                    // fragment.
                    fragment.filter.value = Filter(type, status)

                    dialog.dismiss()
                }
            }


            // A null filter or Type.ALL checks cb_all. Both vehicle types check
            // cb_request_vehicle, so reopening with a REQUEST_VEHICLE_SUBURBAN filter and pressing
            // apply turns it into REQUEST_VEHICLE_URBAN.
            when(fragment.filter.value?.type) {
                Type.TIME_CORRECTION -> binding.rgType.Check(R.id.cb_time_correction)
                Type.DAILY_MISSION -> binding.rgType.Check(R.id.cb_daily_mission)
                Type.DAILY_VACATION -> binding.rgType.Check(R.id.cb_daily_vacation)
                Type.HOURLY_MISSION -> binding.rgType.Check(R.id.cb_hourly_mission)
                Type.HOURLY_VACATION -> binding.rgType.Check(R.id.cb_hourly_vacation)
                Type.REQUEST_VEHICLE_URBAN -> binding.rgType.Check(R.id.cb_request_vehicle)
                Type.REQUEST_VEHICLE_SUBURBAN -> binding.rgType.Check(R.id.cb_request_vehicle)
                else -> binding.rgType.Check(R.id.cb_all)
            }
            // A null filter or any other status checks rb_option0, which reads back as Status.All
            // on apply.
            when(fragment.filter.value?.status) {
                Status.PENDING -> binding.rgStatus.Check(R.id.rb_option1)
                Status.COMPLETED -> binding.rgStatus.Check(R.id.rb_option2)
                Status.CORRECTION -> binding.rgStatus.Check(R.id.rb_option3)
                Status.REJECTED -> binding.rgStatus.Check(R.id.rb_option4)
                else -> binding.rgStatus.Check(R.id.rb_option0)
            }

        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
