/*
 * Fetches Karkard records for CalbefenApp.user by passing the route's Observable and the caller's
 * listener to ServiceBuilder.enqueue.
 */
package ir.nordetor.calbefen.ui.karkard

import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.data.model.Karkard
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.data.remote.ServiceBuilder

class KarkardService : ServiceBuilder<KarkardRoutes>(KarkardRoutes::class.java) {
    fun getKarkard(startDate: String, endDate: String, listener: ApiListener<GenericResponse<List<Karkard>>>) {
        // The !! throws NullPointerException when CalbefenApp.user or its userCode is null, before
        // any request is built.
        enqueue(
            getService().getKarkard(
                CalbefenApp.user?.userCode!!,
                startDate,
                endDate
            ), listener
        )
    }
}
