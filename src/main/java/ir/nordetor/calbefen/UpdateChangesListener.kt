/*
 * Shows the fetched list of update changes in an UpdateChangesDialogFragment. On failure it shows
 * a long toast with the couldntFindContent string instead.
 */
package ir.nordetor.calbefen

import android.widget.Toast

import app.taradod.hamkar.R

import ir.nordetor.calbefen.data.model.UpdateChangesModel
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.ui.updateChanges.UpdateChangesDialogFragment

class UpdateChangesListener(private val activity: MainActivity) :
    ApiListener<GenericResponse<List<UpdateChangesModel>>> {
    override fun onFailure(failure: Throwable) {
        Toast.makeText(
            activity,
            activity.getString(R.string.couldntFindContent),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onResponse(response: GenericResponse<List<UpdateChangesModel>>) {
        // The dialog is added through the activity's supportFragmentManager, with its class name
        // as the tag.
        UpdateChangesDialogFragment(response.data).show(
            activity.supportFragmentManager,
            "UpdateChangesDialogFragment"
        )
    }

}
