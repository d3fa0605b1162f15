/*
 * Handles the confirm button of the logout dialog. It closes the dialog first, then asks the
 * activity to log out, passing the event's withMessage flag and true.
 */
package ir.nordetor.calbefen

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.databinding.DialogLogoutConfirmBinding

class LogoutConfirmClickListener(
    alertDialog: AlertDialog,
    binding: DialogLogoutConfirmBinding,
    activity: MainActivity,
    event: Events.Logout
) :
    View.OnClickListener {
    private val alertDialog = alertDialog
    private val binding: ViewBinding = binding
    private val activity = activity
    private val event = event
    override fun onClick(v: View) {
        alertDialog.dismiss()
        activity.logout(event.withMessage, true)
    }
}
