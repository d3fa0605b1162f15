/*
 * Shows a list of Color models as rows, each with its title and a swatch tinted by the parsed
 * color string. Callers swap in a new list through data and must then call notifyDataSetChanged so
 * the rows redraw.
 */
package ir.nordetor.calbefen.ui.karkard.hint

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.nordetor.calbefen.data.model.Color
import ir.nordetor.calbefen.databinding.ItemTimelineHintBinding

class HintAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var data: ArrayList<Color> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemTimelineHintBinding.inflate(inflater, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val item = data[position]
            holder.binding.tvText.text = item.title
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // ends this bind.
            holder.binding.viewColor.backgroundTintList =
                ColorStateList.valueOf(android.graphics.Color.parseColor(item.color))
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(val binding: ItemTimelineHintBinding) : RecyclerView.ViewHolder(binding.root)
}
