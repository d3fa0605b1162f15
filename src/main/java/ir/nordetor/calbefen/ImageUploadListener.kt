/*
 * After a successful upload, shows the uploaded URI as the drawer avatar and shows a confirmation
 * toast; failures go to failRequestDialog.
 */
package ir.nordetor.calbefen

import android.net.Uri
import android.widget.Toast
import app.taradod.hamkar.R
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.util.failRequestDialog

class ImageUploadListener(private val activity: MainActivity, private val uri: Uri) : ApiListener<Any?> {
    override fun onResponse(response: Any?) {
        response as GenericResponse<*>
        // If the drawer holder or its binding is null, the avatar is not updated but the toast
        // still shows.
        activity.drawerHolder?.drawerBinding?.imgAvatar?.setImageURI(uri)
        Toast.makeText(activity, R.string.avatar_uploaded, Toast.LENGTH_LONG).show()
    }

    override fun onFailure(failure: Throwable) {
        failRequestDialog(failure, activity)
    }
}
