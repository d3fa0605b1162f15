package ir.nordetor.calendar.widget

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/** The same small gap (4dp) around every item of a list. */
class ItemOffsetDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val offset = (4 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(offset, offset, offset, offset)
    }
}
