/*
 * Declares the Retrofit GET for one user's Karnameh data over a date range. user_code goes in the
 * path and start_date and end_date go in the query string, giving an RxJava Observable.
 */
package ir.nordetor.calbefen.ui.karnameh

import io.reactivex.rxjava3.core.Observable

import ir.nordetor.calbefen.data.model.Karnameh
import ir.nordetor.calbefen.data.remote.GenericResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface KarnamehRoutes {

    @GET("v1/EnteringSystem/Users/{user_code}/Karnameh")
    fun getKarnamehData(
        @Path("user_code") userCode: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Observable<GenericResponse<Karnameh.KarnamehData>>

}
