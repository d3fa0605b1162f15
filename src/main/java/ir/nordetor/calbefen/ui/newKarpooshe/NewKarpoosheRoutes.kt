/*
 * Declares one GET endpoint that returns task data as an RxJava Observable, with the query fixed
 * to the first 15 results.
 */
package ir.nordetor.calbefen.ui.newKarpooshe

import io.reactivex.rxjava3.core.Observable
import ir.nordetor.calbefen.data.model.NewKarpoosheModel
import ir.nordetor.calbefen.data.remote.GenericResponse
import retrofit2.http.GET

interface NewKarpoosheRoutes {

    @GET("rest/s1/process/task?firstResult=0&maxResults=15")
    fun getNewKarpoosheData():Observable<GenericResponse<NewKarpoosheModel?>>

}
