/*
 * Runs the action carried by the given ShowImageActionBarEvent on each click.
 */
package ir.nordetor.calbefen

import android.view.View
import ir.nordetor.calbefen.base.Events.ShowImageActionBarEvent

class ShowImageActionClickListener(private val event: ShowImageActionBarEvent): View.OnClickListener {
    override fun onClick(v: View?) {
        event.action.invoke()
    }
}
