/*
 * Shows companions as checkable rows, each with a name, a national ID and a birth date converted
 * to the Persian calendar. A row's checked state is derived from currentSelected by matching
 * companionsID. Taps are reported through callback as onItemCheck or onItemUncheck. Nothing here
 * writes to currentSelected, so a row keeps its new state after rebinding only if whoever sets
 * currentSelected updates it.
 */
package ir.nordetor.calbefen.ui.requests.forms.requestvehicle.companion.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.nordetor.calbefen.data.model.Companion
import ir.nordetor.calbefen.databinding.ItemCompanionBinding
import java.text.SimpleDateFormat
import java.util.Date
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

class CompanionAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var data: List<Companion> = listOf()
    var callback: OnItemCheckListener? = null
    var currentSelected: List<Companion> = mutableListOf()

    interface OnItemCheckListener {
        fun onItemCheck(item: Companion)
        fun onItemUncheck(item: Companion)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCompanionBinding.inflate(inflater, parent, false)
        return ViewHolderRow(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderRow).apply {
            val item = data[position]
            binding.chbFullName.text = item.fullName()
            binding.tvNationalId.text = item.nationalID
            // Matching is by companionsID rather than by object equality, so a selected copy of
            // the same companion still shows as checked; each bind scans the whole selection list.
            binding.chbFullName.isChecked =
                currentSelected.find { it.companionsID == item.companionsID } != null
            // Birth dates may come with either "-" or "/" as separator
            val birthDate: Date = try {
                // The catch also covers the !! on a null parse result, so any failure of the dash
                // pattern falls through to the slash pattern.
                SimpleDateFormat("yyyy-MM-dd").parse(item.birthDate)!!
            } catch (ignored: Throwable) {
                SimpleDateFormat("yyyy/MM/dd").parse(item.birthDate)!!
            }
            // Converts the Gregorian Date into a Persian date printed as year/month/day.
            binding.tvBirthday.text = PersianDateFormat.format(PersianDate(birthDate), "Y/m/d")
            binding.chbFullName.setOnClickListener {
                // The checkbox has already toggled when the click listener runs, so isChecked here
                // is the new state the user just chose.
                if (binding.chbFullName.isChecked) {
                    this@CompanionAdapter.callback?.onItemCheck(item)
                } else {
                    this@CompanionAdapter.callback?.onItemUncheck(item)
                }
            }
        }
    }

    inner class ViewHolderRow(val binding: ItemCompanionBinding) :
        RecyclerView.ViewHolder(binding.root)

}
