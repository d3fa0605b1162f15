/*
 * Inflates one ItemDrawerMenuBinding row for each DrawerItem and shows its icon and
 * string-resource title. A click on a row passes that row's item to the OnItemClicked callback.
 */
package ir.nordetor.calbefen.ui.drawer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.nordetor.calbefen.databinding.ItemDrawerMenuBinding

class DrawerMenuAdapter(val items: List<DrawerItem>, val callback: OnItemClicked) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        holder as ViewHolder
        items[position].apply {
            holder.binding.imgIcon.setImageResource(icon)
            // title is a string resource id, resolved through the row's own resources.
            holder.binding.tvTitle.text = holder.binding.root.resources.getText(title)
            // The listener is replaced on every bind, so a recycled row reports the item currently
            // bound to it.
            holder.binding.root.setOnClickListener {
                callback.OnMenuItemClicked(this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDrawerMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemDrawerMenuBinding) :
        RecyclerView.ViewHolder(binding.root)

}
