/*
 * Binds a list of RequestItem to rows of one view type, each showing a title and an icon. Enabled
 * rows pass the tapped item to the RequestClickListener. Disabled rows are greyed out, and tapping
 * one shows a short toast instead of reaching the listener.
 */
package ir.nordetor.calendar.ui

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.nordetor.calendar.R
import ir.nordetor.calendar.databinding.ItemNewRequestBinding

class RequestItemAdapter(
    val data:ArrayList<RequestItem>,
    val listener: RequestClickListener
):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = data.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ViewHolderRow is ever created, so no other branch is needed.
        when (holder) {
            is ViewHolderRow -> {
                val model = data[position]
                holder.binding.tvTitle.setText(model.textRes)
                holder.binding.imgIcon.setImageResource(model.drawableRes)
                // The listener receives the bound model itself, so its id matches the text and
                // icon the row shows.
                if (model.enabled) {
                    holder.binding.rl.setOnClickListener {
                        listener.onRequestClick(model)
                    }
                } else {
                    val context = holder.binding.rootView.context
                    // The colour is resolved through the row's own context, so it follows that
                    // context's resources.
                    val disabledColor = ContextCompat.getColor(context, R.color.disabled)
                    holder.binding.tvTitle.setTextColor(disabledColor)
                    holder.binding.imgIcon.imageTintList = ColorStateList.valueOf(disabledColor)
                    holder.binding.rl.setOnClickListener {
                        Toast.makeText(context, "درخواست مقدور نمی باشد.", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Every position uses the same row type, so viewType is ignored. The row is not attached to
     * parent here because RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderRow(ItemNewRequestBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    inner class ViewHolderRow(val binding: ItemNewRequestBinding):RecyclerView.ViewHolder(binding.rootView)

}
