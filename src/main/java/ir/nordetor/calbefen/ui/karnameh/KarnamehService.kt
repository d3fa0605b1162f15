/*
 * Builds the Karnameh request for the stored user and a date range the caller gives. It hands the
 * request with the listener to the inherited enqueue, which delivers the GenericResponse to that
 * listener.
 */
package ir.nordetor.calbefen.ui.karnameh

import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.data.model.Karnameh
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.data.remote.ServiceBuilder

class KarnamehService : ServiceBuilder<KarnamehRoutes>(KarnamehRoutes::class.java) {

    fun getKarnameh(
        startDate: String,
        endDate: String,
        listener: ApiListener<GenericResponse<Karnameh.KarnamehData>>
    ) {
        // Needs a logged-in user: with CalbefenApp.user null, the !! throws before any request is
        // made.
        val userCode = CalbefenApp.user?.userCode
        enqueue(getService().getKarnamehData(userCode!!, startDate, endDate), listener)
    }

}
