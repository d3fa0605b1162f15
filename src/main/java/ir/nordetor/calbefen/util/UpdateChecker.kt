/*
 * Asks the server for a newer app version as soon as an instance is constructed, and shows an
 * update dialog if one exists. The request goes through UpdateService, and its listener compares
 * the fixed current version with the server's. It then builds the dialog and wires its buttons to
 * DismissRunnable and UpdateDownloadClickListener, which read the activity and callback back from
 * this checker. Results that show no dialog go to the optional callback.
 */
package ir.nordetor.calbefen.util

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import app.taradod.hamkar.R

import ir.nordetor.calbefen.data.model.Update
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.data.remote.ServiceBuilder
import ir.nordetor.calbefen.databinding.DialogUpdateBinding

/**
 * Construction alone starts the request. The activity is used later, from the response listener,
 * to inflate and show the dialog.
 */
class UpdateChecker(
    val activity: Activity,
    val callback: UpdateCallback?
) {
    init {
        val service: ServiceBuilder<UpdateRoutes> = UpdateService()
        service.enqueue(
            service.getService().checkUpdate(),
            object : ApiListener<GenericResponse<Update>> {
                override fun onResponse(response: GenericResponse<Update>) {
                    // Versions are compared part by part as numbers; missing parts count as zero
                    val code = "1.2.0"
                    // Here code becomes [1, 2, 0]; a newVersion of "1.3.0" becomes [1, 3, 0], so the
                    // dialog is shown.
                    val currentCode = code.split(".").map { it.toInt() }
                    val newCode = response.data.newVersion.split(".").map { it.toInt() }

                    // Only a strictly newer server version shows the dialog. Equal versions, such
                    // as 1.2 against 1.2.0, go to updateNotAvailable.
                    if (compareVersions(currentCode, newCode) < 0) {
                        // The server marks the running version as no longer valid with the string
                        // "0", and that makes the update forced.
                        val forceUpdate =
                            response.data.currentVersionIsValid == "0"

                        val title = activity.resources?.let { resources ->
                            resources.getString(R.string.update_available_title)
                        } ?: ""

                        // This only decides the cancel button's visibility below; the dialog
                        // itself is built cancelable.
                        val cancelable = !forceUpdate

                        try {
                            // Inflate the dialog layout through the binding's static inflate method
                            val inflater = LayoutInflater.from(activity)
                            // The static inflate(LayoutInflater, ViewGroup, boolean) is found
                            // reflectively, and invoke ignores its first argument for a static
                            // method. A null parent with false leaves the view unattached for the
                            // dialog to host.
                            val binding = DialogUpdateBinding::class.java
                                .getMethod(
                                    "inflate",
                                    LayoutInflater::class.java,
                                    ViewGroup::class.java,
                                    Boolean::class.java
                                )
                                .invoke(activity, inflater, null, false) as DialogUpdateBinding

                            val builder = AlertDialog.Builder(activity)
                            builder.setView(binding.root)
                            builder.setCancelable(true)
                            val alertDialog = builder.create()
                            alertDialog.show()

                            binding.root.findViewById<TextView>(R.id.label).text = title

                            val dismissRunnable =
                                DismissRunnable(alertDialog, binding, forceUpdate, this@UpdateChecker)
                            // Back press or an outside touch runs the same DismissRunnable as the
                            // buttons, so in a forced update it also clears the token and exits.
                            alertDialog.setOnCancelListener { dismissRunnable.run() }

                            val cancelButton: Button = binding.root.findViewById(R.id.btn_cancel)
                            cancelButton.text =
                                "\u062a\u0645\u0627\u06cc\u0644\u06cc \u0646\u062f\u0627\u0631\u0645"
                            cancelButton.setOnClickListener { dismissRunnable.run() }
                            // The close icon below stays visible and still runs the dismiss path,
                            // even when this button is hidden.
                            if (!cancelable) {
                                cancelButton.visibility = View.GONE
                            }

                            val closeView: ImageView = binding.root.findViewById(R.id.close)
                            closeView.setOnClickListener { dismissRunnable.run() }

                            val continueButton: Button = binding.root.findViewById(R.id.btn_continue)
                            continueButton.text =
                                "\u062f\u0627\u0646\u0644\u0648\u062f \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc"
                            continueButton.setOnClickListener(
                                UpdateDownloadClickListener(alertDialog, binding, response, this@UpdateChecker)
                            )

                            binding.textUpdate.text =
                                "\u0622\u067e\u062f\u06cc\u062a \u062c\u062f\u06cc\u062f \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0647\u0645\u06a9\u0627\u0631 \u0645\u0648\u062c\u0648\u062f \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u0646\u0633\u0628\u062a \u0628\u0647 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0627\u0642\u062f\u0627\u0645 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f."
                        } catch (e: Throwable) {
                            // A failure while building the dialog is only logged, and no callback
                            // method runs.
                            e.printStackTrace()
                        }
                    } else {
                        callback?.updateNotAvailable()
                    }
                }

                override fun onFailure(t: Throwable) {
                    // Every request failure is reported as no internet, whatever its cause.
                    callback?.internetNotAvailable()
                }
            }
        )
    }

    /**
     * Returns negative, zero or positive like compareTo, comparing parts left to right with zeros
     * filling the shorter list. Example: [1,2] against [1,2,1] compares 0 with 1 at index 2 and
     * returns -1.
     */
    private fun compareVersions(a: List<Int>, b: List<Int>): Int {
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }
}
