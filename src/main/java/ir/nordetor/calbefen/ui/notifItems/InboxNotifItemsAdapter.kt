/*
 * Binds notification records into list rows that start collapsed and open on tap. Each bind resets
 * the item's isExpanded flag and views to the collapsed look. It then sets a click listener that
 * toggles the flag, switching between the full title and body (with an optional Picasso image) and
 * the shortened text that the holder's collapseTextViews produces. When type is "report", rows
 * show the sender instead of the title. When type is null, nothing is bound.
 */
package ir.nordetor.calbefen.ui.notifItems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.taradod.hamkar.R

import com.squareup.picasso.Picasso

import ir.nordetor.calbefen.data.model.NotificationsModel
import ir.nordetor.calbefen.databinding.InboxNotifItemsBinding

class InboxNotifItemsAdapter(val type: String?, val data: List<NotificationsModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InboxNotifItemsViewHolder).apply {
            val datum = data[position]

            // When type is null, the row keeps whatever text, visibility and listener its recycled
            // views last had.
            type?.let { assessedType ->
                collapseTextViews(datum, assessedType)
                binding.tvDate.text = "${datum.date} ${datum.time}"

                // Resetting here means a recycled row, or one rebound after scrolling, always
                // starts collapsed, even if the item was expanded before.
                datum.isExpanded = false
                binding.expandable.visibility = View.GONE
                binding.separateView.visibility = View.GONE
                binding.arrow.setImageResource(R.drawable.baseline_keyboard_arrow_down_24)
                binding.arrow.visibility = View.VISIBLE
                binding.root.setOnClickListener {
                    datum.isExpanded = !datum.isExpanded
                    if (datum.isExpanded) {
                        binding.apply {
                            if (assessedType=="report")
                            tvTitle.text = datum.sender.toString()
                            else tvTitle.text = datum.title.toString()
                            tvDescription.text = datum.body
                            arrow.setImageResource(R.drawable.baseline_keyboard_arrow_up_24)
                            // The image area and separator show only when url is non-null and
                            // non-empty; otherwise an expanded row shows only the full text.
                            if (datum.url?.isNotEmpty() == true) {
                                Picasso.get().load(datum.url)
                                    .into(imgNotif)
                                expandable.visibility = View.VISIBLE
                                separateView.visibility = View.VISIBLE
                            } else {
                                expandable.visibility = View.GONE
                                separateView.visibility = View.GONE
                            }
                        }
                    } else {
                        binding.arrow.setImageResource(R.drawable.baseline_keyboard_arrow_down_24)

                        // Collapsing restores the shortened title and body, which expanding had
                        // replaced with the full values.
                        collapseTextViews(datum, assessedType)
                        binding.expandable.visibility = View.GONE
                        binding.separateView.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding =
            InboxNotifItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InboxNotifItemsViewHolder(binding)
    }

    class InboxNotifItemsViewHolder(val binding: InboxNotifItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Shows the title and body shortened for the collapsed row
        fun collapseTextViews(datum: NotificationsModel, type: String) {
            // Report rows are headed by the sender, others by the title. A heading over 40
            // characters is cut to 40 plus " ...", so a 50-character heading shows 44 characters.
            val heading = if (type=="report") datum.sender else datum.title
            binding.tvTitle.text =
                if ((heading?.length ?: 0) > 40) {
                    "${heading?.take(40)} ..."
                } else {
                    heading.toString()}

            // A body over 60 characters becomes its first 60 plus " ...", so a 75-character body
            // shows 64 characters; a null body stays null.
            binding.tvDescription.text =
                if ((datum.body?.length ?: 0) > 60) {
                    "${datum.body?.take(60)} ..."
                } else {
                    datum.body
                }
        }

    }
}
