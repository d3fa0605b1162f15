/*
 * Wraps a Runnable as a dialog cancel listener that runs it on cancel.
 */
package ir.nordetor.calbefen.util

import android.content.DialogInterface

class CancelableCancelListener(private val cancelable: Runnable) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        cancelable.run()
    }

}
