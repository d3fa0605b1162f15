/*
 * Closes the logout confirmation dialog when run, then posts a CallBackButton event on the default
 * EventBus so subscribers can react to the dismissal.
 */
package ir.nordetor.calbefen

import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.databinding.DialogLogoutConfirmBinding
import org.greenrobot.eventbus.EventBus

class LogoutDismissRunnable(alertDialog: AlertDialog, binding: DialogLogoutConfirmBinding) :
    Runnable {
    private val alertDialog = alertDialog
    private val binding: ViewBinding = binding
    override fun run() {
        alertDialog.dismiss()
        EventBus.getDefault().post(Events.CallBackButton())
    }
}
