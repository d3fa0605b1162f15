/*
 * A LinearLayout that holds a horizontal RecyclerView which snaps one page at a time, with pages
 * supplied by an EndlessAdapter. Nothing is built until dataRetriever is assigned. darkMode is
 * read only at that moment, so it has to be set first.
 */
package ir.nordetor.calendar.ui.timeline

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import ir.nordetor.calendar.IDataRetriever
import ir.nordetor.calendar.widget.ItemOffsetDecoration

class TimelineCalendar : LinearLayout {
    // Setting the retriever builds the horizontally paging list of pages
    var dataRetriever: IDataRetriever? = null
        set(value) {
            field = value
            // Every assignment creates and adds a new RecyclerView, and rv and endlessAdapter then
            // point to the newest one.
            rv = RecyclerView(context)
            gravity = Gravity.CENTER
            rv.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT,
            )
            rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
            addView(rv)
            // Assigning null throws here, after the empty list has already been added.
            endlessAdapter = EndlessAdapter(context, dataRetriever!!, darkMode)
            rv.adapter = endlessAdapter
            rv.addItemDecoration(ItemOffsetDecoration(context))
            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(rv)
        }
    var endlessAdapter: EndlessAdapter? = null
    /**
     * rv is unset until dataRetriever is assigned, and reading it earlier throws.
     */
    lateinit var rv: RecyclerView
    var darkMode = false


    /**
     * Only this constructor sets darkMode. The XML constructors leave it false unless it is set
     * before dataRetriever.
     */
    constructor(context: Context, darkMode: Boolean) : super(context) {
        this.darkMode = darkMode
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
