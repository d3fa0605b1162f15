/*
 * Handles the karnameh request. A failure opens failRequestDialog. Non-null data is handed to the
 * activity, written into the remaining-vacation and overtime texts, and stored in
 * KarnamehDataHolder for other readers.
 */
package ir.nordetor.calbefen

import ir.nordetor.calbefen.data.model.Karnameh
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.util.KarnamehDataHolder
import ir.nordetor.calbefen.util.failRequestDialog

class KarnamehDataListener(val activity: MainActivity) :
    ApiListener<GenericResponse<Karnameh.KarnamehData>> {
    override fun onFailure(failure: Throwable) {
        failRequestDialog(failure, activity)
    }

    override fun onResponse(response: GenericResponse<Karnameh.KarnamehData>) {
        // A response with null data changes nothing.
        if (response.data != null) {
            activity.setValue(response.data!!)
            // Joins the hour and minute fields with a colon, as they stand.
            activity.binding?.mapContainer?.txtRemainVacation?.text =
                "${response.data!!.morakhasiMande?.hour}:${response.data!!.morakhasiMande?.minute}"
            activity.binding?.mapContainer?.txtExtraWork?.text =
                "${response.data!!.ezafehKar?.baMojavez}"
            KarnamehDataHolder.karnamehData = response.data!!
        }

    }
}
