/*
 * Opens the request dialog for one absent taradod entry, passing its id, status value, date and
 * time range in the bundle and routing the choice to PartialAbsentRequestCallback.
 */
package ir.nordetor.calendar.ui.overview

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import ir.nordetor.calendar.model.Taradod
import ir.nordetor.calendar.ui.NewRequestDialog

class PartialAbsentClickListener(
    private val taradod: Taradod,
    private val holder: EndlessAdapter.EndlessViewHolder,
    private val adapter: EndlessAdapter
) : View.OnClickListener {
    override fun onClick(view: View?) {
        bundleOf().apply {
            putString("id", taradod.id)
            // A null status stores a null string under "status".
            putString("status", taradod.status?.value)
            putString("date", taradod.date)
            putString("from", taradod.from)
            putString("to", taradod.to)
        }.let {
            NewRequestDialog(
                2, it, 2,
                PartialAbsentRequestCallback(taradod, holder, adapter)
            )
        }.also {
            // The holder's context must be a FragmentActivity, or the cast throws
            // ClassCastException.
            it.show((holder.itemView.context as FragmentActivity).supportFragmentManager, "new")
        }
    }
}
