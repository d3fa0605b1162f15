/*
 * Closes the update dialog, then for a forced update clears the stored token and ends the process;
 * otherwise it reports the dismissal to the checker's callback.
 */
package ir.nordetor.calbefen.util

import android.content.Context

import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding

import ir.nordetor.calbefen.databinding.DialogUpdateBinding

import kotlin.system.exitProcess

class DismissRunnable(
    val alertDialog: AlertDialog,
    val binding: ViewBinding,
    val forceUpdate: Boolean,
    val checker: UpdateChecker
) : Runnable {
    override fun run() {
        alertDialog.dismiss()
        (binding as DialogUpdateBinding)

        if (forceUpdate) {
            // commit() writes synchronously, so the removal is saved before exitProcess ends the
            // process.
            checker.activity.getSharedPreferences("user", Context.MODE_PRIVATE).edit().remove("token").commit()
            exitProcess(1)
        } else {
            checker.callback?.updateDismissed()
        }
    }

}
