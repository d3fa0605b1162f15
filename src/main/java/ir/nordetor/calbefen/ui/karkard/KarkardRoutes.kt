/*
 * Declares the Retrofit GET endpoints for a user's Karkard records over a date range and for the
 * Karkard colors, each returning an RxJava Observable of a GenericResponse.
 */
package ir.nordetor.calbefen.ui.karkard

import io.reactivex.rxjava3.core.Observable
import ir.nordetor.calbefen.data.model.Color
import ir.nordetor.calbefen.data.model.Karkard
import ir.nordetor.calbefen.data.remote.GenericResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface KarkardRoutes {
    /**
     * Both dates use encoded = true, so Retrofit inserts them unescaped and callers must pass
     * values that are already URL-safe.
     */
    @GET("v2/EnteringSystem/Users/{user_code}/Karkard")
    fun getKarkard(
        @Path("user_code") userCode: String,
        @Query(value = "start_date", encoded = true) startDate: String,
        @Query(value = "end_date", encoded = true) endDate: String,
    ): Observable<GenericResponse<List<Karkard>>>

    @GET("v1/EnteringSystem/KarkardColors")
    fun getKarkardColors(): Observable<GenericResponse<List<Color>>>
}
