/*
 * Close-button handler that dismisses the dialog's AlertDialog, if one exists.
 */
package ir.nordetor.calbefen.ui.requests.forms.requestvehicle.companion

import android.view.View

class DismissDialogClickListener
( private val dialog:CompanionDialog) : View.OnClickListener{

    override fun onClick(view: View?) {
        dialog.alertDialog?.dismiss()
    }
}
