/*
 * Runnable that dismisses the filter dialog and calls the fragment's initDefaultValues, so posting
 * it both closes the dialog and runs the fragment's reset.
 */
package ir.nordetor.calbefen.ui.requests

import androidx.appcompat.app.AlertDialog

import ir.nordetor.calbefen.databinding.DialogRequestFilterBinding

class DismissFilterDialogRunnable(private val alertDialog: AlertDialog,
                                  private val binding: DialogRequestFilterBinding,
                                  private val fragment: RequestFragment): Runnable {

    override fun run() {
        this.alertDialog.dismiss()
        this.fragment.initDefaultValues()
        this.alertDialog.dismiss()

    }
}
