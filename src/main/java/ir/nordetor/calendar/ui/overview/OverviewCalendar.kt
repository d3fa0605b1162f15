/*
 * A horizontal calendar strip that snaps one page at a time and is built lazily. The list does not
 * exist until a data retriever is assigned. That assignment creates the RecyclerView, attaches an
 * EndlessAdapter fed by the retriever and darkMode, and scrolls to the middle of the range.
 */
package ir.nordetor.calendar.ui.overview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import ir.nordetor.calendar.IDataRetriever
import ir.nordetor.calendar.widget.ItemOffsetDecoration

class OverviewCalendar : LinearLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * darkMode must be set before dataRetriever, because the adapter reads it only once, when the
     * setter creates it.
     */
    constructor(context: Context?, darkMode: Boolean) : super(context) {
        this.darkMode = darkMode
    }

    lateinit var rv: RecyclerView
    var endlessAdapter: EndlessAdapter? = null

    var darkMode: Boolean = false


    /**
     * Each assignment builds and adds one more RecyclerView, and rv cannot be used before the
     * first one. Assigning null throws at the !! below.
     */
    var dataRetriever: IDataRetriever? = null
        set(value) {
            field = value
            rv = RecyclerView(context)
            gravity = Gravity.CENTER
            rv.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)

            addView(rv)

            endlessAdapter = EndlessAdapter(context, dataRetriever!!,darkMode)
            rv.adapter = endlessAdapter

            rv.addItemDecoration(
                ItemOffsetDecoration(context)
            )

            // The snap helper settles each fling on a single whole item, so the strip moves week
            // by week.
            val myProgressLayoutSnapHelper = PagerSnapHelper()
            myProgressLayoutSnapHelper.attachToRecyclerView(rv)

            // Start in the middle so the list can be scrolled endlessly both ways
            rv.scrollToPosition(Integer.MAX_VALUE / 2)
            // The saved position equals the scroll target, Integer.MAX_VALUE / 2 = 1073741823.
            EndlessAdapter.AdapterPositionHandler.savePosition(Integer.MAX_VALUE / 2)

        }


}
