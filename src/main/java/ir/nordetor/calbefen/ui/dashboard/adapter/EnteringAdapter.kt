/*
 * Shows a daily presence summary row followed by one row per StdEntering with its enter and exit
 * times. getItemCount and getItemViewType work out the row layout from the withHeader flag.
 * onCreateViewHolder turns each view type into a matching holder, and onBindViewHolder fills it.
 * For each entry row, the adapter position is shifted back by the leading rows to find the list
 * index. Colours are resolved once from the Context at construction and reused on every bind.
 */
package ir.nordetor.calbefen.ui.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.taradod.hamkar.R
import ir.nordetor.calbefen.data.model.StdEntering
import ir.nordetor.calbefen.databinding.ItemEnteringTestBinding
import ir.nordetor.calbefen.databinding.ItemTotalPresentBinding

class EnteringAdapter(
    context: Context,
    val enterings: List<StdEntering>,
    val totalPresent: String,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Fixed at false, so the header view type is never produced and entries start at position 1.
     */
    val withHeader = false
    val greenColor = ContextCompat.getColor(context, R.color.green_300)
    val greyColor = ContextCompat.getColor(context, R.color.grey_500)
    val redColor = ContextCompat.getColor(context, R.color.red_300)

    // The first row is always the total-present row; an optional header follows it.
    override fun getItemCount(): Int = if (!withHeader) enterings.size + 1 else enterings.size + 2

    /**
     * Type 2 is the total row, 0 the header and 1 an entry row. For example, with withHeader
     * false, position 0 gives 2 and position 3 gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) return 2
        return if (!withHeader || position != 1) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderRow) {
            // Position 1 maps to enterings[0] without a header. With a header it would be position
            // 2.
            val item =
                if (!withHeader) enterings[position - 1]
                else enterings[position - 2]
            val binding = holder.binding
            // Colours are reset first because holders are reused, and an old green or red would
            // otherwise carry over to a row whose time is null.
            binding.tvEnter.setTextColor(greyColor)
            binding.tvExit.setTextColor(greyColor)
            item.enter?.let {
                binding.tvEnter.text = it
                binding.tvEnter.setTextColor(greenColor)
            }
            item.exit?.let {
                binding.tvExit.text = it
                binding.tvExit.setTextColor(redColor)
            }
        } else if (holder is ViewHolderTotalPresent) {
            val binding = holder.binding
            binding.tvTotalPresent.text = totalPresent
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            1 -> ItemEnteringTestBinding.inflate(inflater, parent, false).let {
                return ViewHolderRow(it)
            }

            2 -> ItemTotalPresentBinding.inflate(inflater, parent, false).let {
                return ViewHolderTotalPresent(it)
            }
        }
        // Any type other than 1 or 2, in practice only 0, gets the header layout.
        return ViewHolderHeader(inflater.inflate(R.layout.item_entering_header, parent, false))
    }


    inner class ViewHolderTotalPresent(val binding: ItemTotalPresentBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderRow(val binding: ItemEnteringTestBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderHeader(itemView: View) : RecyclerView.ViewHolder(itemView)
}
