/*
 * A filter click posts an action-bar event, then builds the filter dialog from a view binding
 * inflated by reflection. Back-cancel, the cancel button and the close icon all share one dismiss
 * runnable. The apply button gets its own listener with the same dialog and binding. Last, the
 * radio groups are preset from the fragment's current filter value.
 */
package ir.nordetor.calbefen.ui.requests

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding

import app.taradod.hamkar.R

import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.data.model.Status
import ir.nordetor.calbefen.data.model.Type
import ir.nordetor.calbefen.databinding.DialogRequestFilterBinding
import ir.nordetor.calbefen.util.CancelableCancelListener
import ir.nordetor.calbefen.util.CancelableClickListener

import org.greenrobot.eventbus.EventBus

// Inflates the binding through its static generated inflate method
internal inline fun <reified T: ViewBinding> Activity.dialogViewBinding(inflater: LayoutInflater ): T {
    // Looks up the static inflate(LayoutInflater, ViewGroup, boolean). Boolean::class.java
    // resolves to the primitive boolean, which matches that signature. The receiver passed to
    // invoke is ignored for a static method. A null parent with false gives an unattached root for
    // setView.
    return T::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    ).invoke(this, inflater, null, false) as T
}

internal class RequestFragmentFilterClick(private val fragment: RequestFragment) : View.OnClickListener {
    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        // Posted before the dialog is built, so the event is sent even if building the dialog
        // later fails.
        EventBus.getDefault().post(Events.ShowImageActionBarEvent(null, FilterActionLambda(fragment = fragment)))

        val title: String = fragment.resources.getString( R.string.filter_dialog_title ) ?: ""

        val context = fragment.requireActivity()
        // Any throwable while building the dialog is printed and swallowed, so the click then has
        // no visible effect beyond the posted event.
        try {
            val inflater = LayoutInflater.from(context)
            val binding = context.dialogViewBinding<DialogRequestFilterBinding>(inflater)
            val dialog = AlertDialog.Builder(context)
                .setView(binding.root)
                .setCancelable(true)
                .create()
            // The dialog is shown before its views are filled in, so all of the setup below runs
            // on the visible dialog.
            dialog.show()

            binding.root.findViewById<TextView>(R.id.label).text = title

            // One runnable is shared by the three dismiss paths, so cancelling, pressing the
            // cancel button and closing all behave the same.
            val dismiss = DismissFilterDialogRunnable(alertDialog = dialog, binding = binding, fragment = fragment)

            dialog.setOnCancelListener(CancelableCancelListener(cancelable = dismiss))
            binding.root.findViewById<Button>(R.id.btn_cancel).let {
                it.text = "حذف"
                it.setOnClickListener(CancelableClickListener(cancelable = dismiss))
            }
            binding.root.findViewById<ImageView>(R.id.close).setOnClickListener(CancelableClickListener(cancelable = dismiss))
            binding.root.findViewById<Button>(R.id.btn_continue).let {
                it.text = "اعمال"
                it.setOnClickListener(ApplyFilterClickListener( alertDialog = dialog, binding = binding, fragment = fragment))
            }
            // The vehicle option is hidden in this dialog.
            binding.cbRequestVehicle.visibility = View.GONE

            // Maps the current filter type to a radio id. A null filter, a null type or any
            // unlisted type selects cb_all.
            when (fragment.filter.value?.type) {
                Type.DAILY_VACATION -> binding.rgType.Check(R.id.cb_daily_vacation)
                Type.HOURLY_VACATION -> binding.rgType.Check(R.id.cb_hourly_vacation)
                Type.DAILY_MISSION -> binding.rgType.Check(R.id.cb_daily_mission)
                Type.HOURLY_MISSION -> binding.rgType.Check(R.id.cb_hourly_mission)
                Type.TIME_CORRECTION -> binding.rgType.Check(R.id.cb_time_correction)
                // Both vehicle types select the same entry, so reopening the dialog cannot tell
                // them apart.
                Type.REQUEST_VEHICLE_SUBURBAN -> binding.rgType.Check(R.id.cb_request_vehicle)
                Type.REQUEST_VEHICLE_URBAN -> binding.rgType.Check(R.id.cb_request_vehicle)
                else -> binding.rgType.Check(R.id.cb_all)
            }
            // Status works the same way: a null filter, a null status or any other value selects
            // rb_option0.
            when (fragment.filter.value?.status) {
                Status.PENDING -> binding.rgStatus.Check(R.id.rb_option1)
                Status.COMPLETED -> binding.rgStatus.Check(R.id.rb_option2)
                Status.CORRECTION -> binding.rgStatus.Check(R.id.rb_option3)
                Status.REJECTED -> binding.rgStatus.Check(R.id.rb_option4)
                else -> binding.rgStatus.Check(R.id.rb_option0)
            }
        } catch (t: Throwable) { t.printStackTrace() }
    }
}
