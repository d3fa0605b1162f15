/*
 * Shows a list of update entries in a RecyclerView, one row per entry, with a version title and a
 * bulleted list of release notes. The adapter inflates each row's binding and hands the entry at
 * that position to its holder, which builds the text from the entry's nested description lists.
 */
package ir.nordetor.calbefen.ui.updateChanges.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.nordetor.calbefen.data.model.UpdateChangesModel
import ir.nordetor.calbefen.databinding.ItemUpdateChangesBinding

class UpdateChangesAdapter(val data: List<UpdateChangesModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemUpdateChangesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UpdateChangesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UpdateChangesViewHolder).onBind(data[position])
    }

    inner class UpdateChangesViewHolder(val binding: ItemUpdateChangesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(model: UpdateChangesModel) {

            binding.txtTitle.text = "نسخه " + model.version
            // Flattens every description's release notes into one list. A null description list or
            // a null description adds nothing, and a null note becomes an empty string, so it
            // still prints as a bare "- " line.
            val releaseNote = model.description
                ?.flatMap {
                    it?.releaseNote?.map {
                        it ?: ""
                    } ?: emptyList()
                }
                ?: emptyList()

            // Recycled holders still carry the previous item's notes
            binding.txtDetail.text = ""
            releaseNote.forEach {
                binding.txtDetail.append("- $it\n")
            }
        }
    }
}
