/*
 * Lists KarnamehItem entries, choosing view type 0 when value2 is set and type 1 otherwise. Both
 * types inflate the same layout but are wrapped in different holder classes. Binding only casts
 * the holder and reads its context. No item fields are written to the views.
 */
package ir.nordetor.calbefen.ui.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.taradod.hamkar.R

class KarnamehAdapter(val items: List<KarnamehItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        val item: KarnamehItem? = items[position]
        return if (item?.value2 != null) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every holder made in onCreateViewHolder extends ItemViewHolder.
        val context = (holder as ItemViewHolder).itemView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            val view = inflater.inflate(R.layout.item_dashboard_karnameh, parent, false)
            TwoValueValueViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_dashboard_karnameh, parent, false)
            SingleValueViewHolder(view)
        }
    }

    override fun getItemCount(): Int = items.size

    open inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    inner class SingleValueViewHolder(itemView: View) : ItemViewHolder(itemView)

    inner class TwoValueValueViewHolder(itemView: View) : ItemViewHolder(itemView)
}
