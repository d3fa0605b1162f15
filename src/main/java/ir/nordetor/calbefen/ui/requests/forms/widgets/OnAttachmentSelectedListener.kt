/*
 * Callback handed the Uri of a selected file.
 */
package ir.nordetor.calbefen.ui.requests.forms.widgets

import android.net.Uri

interface OnAttachmentSelectedListener {
    fun onFileSelected(path: Uri)
}
