/*
 * Shows a line of banner images in a RecyclerView. Each item's image is loaded with Picasso, and a
 * tapped item is passed to the callback given by the caller.
 */
package ir.nordetor.calbefen.ui.vitrin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ir.nordetor.calbefen.data.model.RowSlide
import ir.nordetor.calbefen.databinding.ItemVitrinBannerBinding

class FlexboxAdapter(val items:List<RowSlide>,val callback: (item:RowSlide) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemVitrinBannerBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ViewHolder
        val data = items[position]
        Picasso.get().load(data.img).into(holder.binding.img)

        // The listener is set again on every bind, so a recycled holder reports the item it now
        // shows.
        holder.binding.img.setOnClickListener {
            callback(data)
        }
    }

    inner class ViewHolder(val binding: ItemVitrinBannerBinding):RecyclerView.ViewHolder(binding.root) {
    }
}
