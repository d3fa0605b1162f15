/*
 * Handles the dialog's download button: it closes the dialog and opens the download URL from the
 * server response.
 */
package ir.nordetor.calbefen.util

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding

import ir.nordetor.calbefen.data.model.Update
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.databinding.DialogUpdateBinding

class UpdateDownloadClickListener(
    val alertDialog: AlertDialog,
    val binding: ViewBinding,
    val response: GenericResponse<Update>,
    val checker: UpdateChecker
) : View.OnClickListener {

    override fun onClick(v: View?) {
        alertDialog.dismiss()
        binding as DialogUpdateBinding
        // ACTION_VIEW lets the system pick an app, usually a browser, to open the URL.
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(response.data.downloadUrl))
        checker.activity.startActivity(intent)
    }

}
