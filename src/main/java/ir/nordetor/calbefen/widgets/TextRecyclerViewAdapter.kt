/*
 * Shows a list of TextItem labels as single-choice radio rows, with at most one row checked
 * through lastCheckedPosition. Binding checks the row whose position matches it. A tap on either
 * the row or its radio button moves the choice, rebinds the old and new rows and informs the
 * listener. items is a public list with no notify calls of its own, so changes to it show only
 * after a notify.
 */
package ir.nordetor.calbefen.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.nordetor.calbefen.databinding.ItemTextSpinnerBinding

class TextRecyclerViewAdapter(context: Context) :
    RecyclerView.Adapter<TextRecyclerViewAdapter.ViewHolder>() {
    var listener: OnItemSelectedListener? = null
    /**
     * Starts at 0, so the first row shows as checked before any tap.
     */
    var lastCheckedPosition = 0
    var items: ArrayList<TextItem> = arrayListOf()

    fun setOnItemClickListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    class ViewHolder (val binding: ItemTextSpinnerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTextSpinnerBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = items[position]
        holder.binding.rbOption.text = item.text
        holder.binding.rbOption.isChecked = holder.position == lastCheckedPosition
        val clickListener = View.OnClickListener {
            // The old position is kept so that both rows can be rebound: if row 2 was checked and
            // row 5 is tapped, rows 2 and 5 are notified and only row 5 binds as checked.
            val copyOfLastCheckedPosition = lastCheckedPosition
            lastCheckedPosition = holder.position
            notifyItemChanged(copyOfLastCheckedPosition)
            notifyItemChanged(lastCheckedPosition)
            // item is the one captured at bind time, while the position reported is the holder's
            // current one.
            listener?.onItemSelected(item, holder.position)
        }
        holder.itemView.setOnClickListener(clickListener)
        holder.binding.rbOption.setOnClickListener(clickListener)
    }
}
