/*
 * Shows a list of province and city destination rows and passes every lookup and removal to a
 * DestinationCallback. Each row binds one ProvinceCity from locations. Tapping a field asks the
 * callback for a choice, writes the picked LocationExtra back into that entry, then rebinds the
 * row. The editable and singleChoice flags control field input and the remove button, and are read
 * only during binding.
 */
package ir.nordetor.calbefen.ui.requests.forms.dailymission.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.taradod.hamkar.R

import ir.nordetor.calbefen.data.model.ProvinceCity
import ir.nordetor.calbefen.databinding.ItemDestinationSelectionBinding

class DestinationListAdapter(
    val destinationCallback: DestinationCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var locations = ArrayList<ProvinceCity>()

    var editable = true

    var singleChoice = false

    /**
     * Keeps the given list itself, so row edits also change the caller's list. An empty list
     * becomes one blank row, so there is always a row to fill in.
     */
    fun setLocations(locations: ArrayList<ProvinceCity>) {
        if (locations.isEmpty()) {
            this.locations = arrayListOf(ProvinceCity())
        } else {
            this.locations = locations
        }

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return locations.size
    }

    inner class ViewHolder(val binding: ItemDestinationSelectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemDestinationSelectionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).apply {
            val item = locations[position]

            binding.imgDismiss.isVisible = editable && !singleChoice

            // A disabled field also gets no click events, so a read-only list never opens a
            // picker.
            binding.etProvince.apply {
                isFocusable = editable
                isEnabled = editable
            }
            binding.etCity.apply {
                isFocusable = editable
                isEnabled = editable
            }

            binding.etProvince.setText(item.province?.name)
            binding.etCity.setText(item.city?.name)

            // Only reports the row; taking it out of locations and refreshing the list are left to
            // the callback.
            binding.imgDismiss.setOnClickListener {
                destinationCallback.dismissClicked(item)
            }

            binding.etProvince.setOnClickListener {

                // The choice may arrive later, so the row is looked up again by layoutPosition at
                // that moment.
                destinationCallback.getProvinces { loc ->

                    binding.etProvince.apply {
                        locations[layoutPosition].province = loc
                        // A city from the previous province would no longer match, so it is
                        // cleared, and the rebind below shows an empty city field.
                        locations[layoutPosition].city = null

                        setText(loc.name)
                        tag = loc
                        notifyItemChanged(layoutPosition)
                    }

                }
            }

            binding.etCity.setOnClickListener {

                val province = item.province

                if (province == null) {

                    Toast.makeText(
                        binding.root.context,
                        R.string.request_select_province_first,
                        Toast.LENGTH_LONG
                    ).show()

                    return@setOnClickListener
                }

                destinationCallback.getCities(province) { loc ->

                    binding.etCity.apply {

                        locations[layoutPosition].city = loc

                        setText(loc.name)
                        tag = loc

                        notifyItemChanged(layoutPosition)
                        // The whole list is sent to the callback only after a city is picked, not
                        // after a province is picked.
                        destinationCallback.passData(locations)
                    }

                }
            }

        }
    }
}
