/*
 * Intercepts a gesture for the pull only while it is not sideways. ACTION_DOWN records the start
 * point and clears the flag. The first move that goes past the touch slop mostly horizontally sets
 * the flag, and the gesture then stays with the children until the next down.
 */
package ir.nordetor.calbefen.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * A pull-to-refresh layout that leaves sideways swipes to its children (pagers, swipeable rows).
 */
class OnlyVerticalSwipeRefreshLayout(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var sideways = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                sideways = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - startX)
                // Example: with touchSlop 8, a move of dx 12 and dy 5 counts as sideways, while dx
                // 6 does not.
                if (sideways || (dx > touchSlop && dx > abs(ev.y - startY))) {
                    sideways = true
                    return false
                }
            }
        }
        // Vertical or still-undecided moves reach the normal refresh handling.
        return super.onInterceptTouchEvent(ev)
    }
}
