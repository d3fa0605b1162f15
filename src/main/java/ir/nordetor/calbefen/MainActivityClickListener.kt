/*
 * The first and second arguments are untyped and cast on each click, so callers must pass
 * MainActivity with LinearLayoutManager for kind 0, or VitrinFragment with RowSlide otherwise; any
 * mismatch throws ClassCastException when clicked.
 */
package ir.nordetor.calbefen

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ir.nordetor.calbefen.data.model.RowSlide
import ir.nordetor.calbefen.ui.vitrin.VitrinFragment

// Shared click listener: kind 0 scrolls the karnameh list one item forward, any other kind opens a vitrin row link.
class MainActivityClickListener(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = first as MainActivity
                val layoutManager = second as LinearLayoutManager
                try {
                    // Scrolls to one past the last visible item, so a last visible position of 5
                    // scrolls to 6; any error thrown here is ignored.
                    activity.binding?.mapContainer?.rvKarnameh?.smoothScrollToPosition(layoutManager.findLastVisibleItemPosition() + 1)
                } catch (_: Throwable) {}
            }
            else -> {
                val fragment = first as VitrinFragment
                val row = second as RowSlide
                fragment.handleLink(row.link)
            }
        }
    }
}
