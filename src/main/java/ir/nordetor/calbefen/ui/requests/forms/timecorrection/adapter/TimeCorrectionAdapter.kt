/*
 * Shows an editable list of enter/exit time pairs backed by the times list. setTimes drops rows
 * with no times and keeps at least one row. Tapping either time field opens a time picker, and the
 * chosen HH:mm is written both to the field and back into the StdEntering at that position. Rows
 * can be deleted until one remains. viewOnly hides deletion and detaches the pickers. The literal
 * string "null" is treated as a blank time throughout.
 */
package ir.nordetor.calbefen.ui.requests.forms.timecorrection.adapter

import android.app.TimePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ir.nordetor.calbefen.data.model.StdEntering
import ir.nordetor.calbefen.databinding.ItemTimeCorrectionBinding
import ir.nordetor.calbefen.util.MyTimePickerDialog
import java.util.Calendar

class TimeCorrectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Renames the property setter for the JVM so it does not clash with the explicit setTimes
     * function, which has the same signature.
     */
    @set:JvmName("times")
    var times: ArrayList<StdEntering> = arrayListOf()
    /**
     * Read only during binding, so a change takes effect once rows are rebound.
     */
    var viewOnly: Boolean = false

    inner class ViewHolder(val binding: ItemTimeCorrectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * beginTime must be "HH:mm" or empty. For example, "08:30" opens at hour 8 and minute 30,
         * and an empty value opens at the current time. The context must be a FragmentActivity for
         * the cast to succeed.
         */
        fun openTimePickerDialog(
            beginTime: String,
            context: Context,
            onTimeSetListener: TimePickerDialog.OnTimeSetListener
        ) {
            val c = Calendar.getInstance()
            val hour: Int
            val minute: Int
            if (beginTime.isEmpty()) {
                hour = c[Calendar.HOUR_OF_DAY]
                minute = c[Calendar.MINUTE]
            } else {
                hour = beginTime.split(":")[0].toInt()
                minute = beginTime.split(":")[1].toInt()
            }
            val tp = MyTimePickerDialog()
            tp.hour = hour
            tp.minute = minute
            tp.onTimeSetListener = onTimeSetListener
            tp.show((context as FragmentActivity).supportFragmentManager, "new")
        }
    }

    /**
     * Builds a new list but keeps the caller's StdEntering objects, so later picker edits change
     * those same objects. A "null" string counts as non-empty here, so such rows are kept.
     */
    fun setTimes(times: ArrayList<StdEntering>) {
        val tmp = arrayListOf<StdEntering>()
        for (s in times) {
            val enter = s.enter.orEmpty()
            val exit = s.exit.orEmpty()
            if (enter.isNotEmpty() || exit.isNotEmpty()) tmp.add(s)
        }
        this.times = tmp
        // Guarantees one blank row to edit when nothing remains.
        if (this.times.isEmpty()) {
            this.times.add(StdEntering())
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTimeCorrectionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = times.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val item = times[position]
        // Matches the "null" placeholder produced by convertEnteringToString and shows it as an
        // empty field.
        if (item.enter != "null") {
            holder.binding.etEnterTime.setText(item.enter)
        } else {
            holder.binding.etEnterTime.setText("")
        }
        if (item.exit != "null") {
            holder.binding.etExitTime.setText(item.exit)
        } else {
            holder.binding.etExitTime.setText("")
        }
        holder.binding.etEnterTime.setOnClickListener {
            holder.openTimePickerDialog(
                item.enter.takeUnless { it == "null" }.orEmpty(),
                it.context,
                object : TimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
                        val timeSet = String.format("%02d:%02d", hourOfDay, minute)
                        holder.binding.etEnterTime.setText(timeSet)
                        // Looks up the holder's position when the time is set, so the value goes
                        // to whichever row this holder shows at that moment.
                        times[holder.position].enter = timeSet
                    }
                }
            )
        }
        holder.binding.etExitTime.setOnClickListener {
            holder.openTimePickerDialog(
                item.exit.takeUnless { it == "null" }.orEmpty(),
                it.context,
                object : TimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
                        val timeSet = String.format("%02d:%02d", hourOfDay, minute)
                        holder.binding.etExitTime.setText(timeSet)
                        times[holder.position].exit = timeSet
                    }
                }
            )
        }
        holder.binding.imgDelete.setOnClickListener {
            // Removes the row by equality and never removes the last row, though the list is
            // refreshed either way.
            if (times.size > 1) times.remove(item)
            notifyDataSetChanged()
        }
        if (viewOnly) {
            holder.binding.imgDelete.visibility = View.GONE
            // Replaces the listeners set above, so in view-only mode the time fields no longer
            // open a picker.
            holder.binding.etEnterTime.setOnClickListener(null)
            holder.binding.etExitTime.setOnClickListener(null)
        } else {
            holder.binding.imgDelete.visibility = View.VISIBLE
        }
    }
}
