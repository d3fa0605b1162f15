/*
 * Shows the showcase rows, each as its own nested RecyclerView of banner images laid out by a
 * Flexbox layout manager. Every bind gives the row a new FlexboxAdapter over its images, and that
 * adapter's taps go to the single callback this adapter was built with.
 */
package ir.nordetor.calbefen.ui.vitrin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import ir.nordetor.calbefen.data.model.Row
import ir.nordetor.calbefen.data.model.RowSlide
import ir.nordetor.calbefen.databinding.ItemVitrinRowBinding

class FlexboxRowAdapter(val items: List<Row>, val callback: (item: RowSlide) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemVitrinRowBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ViewHolder
        val item = items[position]
        // A new layout manager is created on each bind, and NOWRAP keeps all of a row's images on
        // one line.
        holder.binding.rvSlides.layoutManager = FlexboxLayoutManager(holder.binding.root.context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.NOWRAP
        }

        // A row whose images are null gets a null adapter, which clears what a recycled holder
        // showed.
        holder.binding.rvSlides.adapter = item.images?.let {
            FlexboxAdapter(it) {
                callback(it)
            }
        }
    }

    inner class ViewHolder(val binding: ItemVitrinRowBinding) :
        RecyclerView.ViewHolder(binding.root) {


    }
}
