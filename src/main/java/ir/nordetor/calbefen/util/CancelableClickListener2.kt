/*
 * Same adapter as CancelableClickListener: runs the Runnable on each click.
 */
package ir.nordetor.calbefen.util

import android.view.View

class CancelableClickListener2(private val cancelable: Runnable) : View.OnClickListener {
    override fun onClick(v: View?) {
        cancelable.run()
    }
}
