/*
 * Smooth-scrolls rvKarnameh to the item just before the first visible one, e.g. from 5 to 4;
 * runCatching discards any exception from the scroll.
 */
package ir.nordetor.calbefen

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

class ScrollKarnamehClickListener(private val activity: MainActivity, private val layoutManager: LinearLayoutManager) :
    View.OnClickListener{
    override fun onClick(v: View?) {
        runCatching {
            activity.binding?.mapContainer?.rvKarnameh?.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() - 1)
        }
    }
}
