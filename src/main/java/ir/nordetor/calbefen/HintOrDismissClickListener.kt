/*
 * Acts on the runtime type of the target it was built with: an UpdateChangesDialogFragment is
 * dismissed, a ShowHintActionBarEvent has its action run, and any other object makes the click do
 * nothing.
 */
package ir.nordetor.calbefen

import android.view.View
import ir.nordetor.calbefen.base.Events.ShowHintActionBarEvent
import ir.nordetor.calbefen.ui.updateChanges.UpdateChangesDialogFragment

class HintOrDismissClickListener(private val target: Any): View.OnClickListener {
    override fun onClick(v: View?) {
        when(target) {
            is UpdateChangesDialogFragment -> {
                target.dismiss()
            }
            is ShowHintActionBarEvent -> {
                target.action.invoke()
            }
        }
    }
}
