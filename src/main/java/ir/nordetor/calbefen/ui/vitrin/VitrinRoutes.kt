/*
 * Declares the GET request for the showcase data, which returns an RxJava Observable of the
 * generic response wrapper.
 */
package ir.nordetor.calbefen.ui.vitrin

import io.reactivex.rxjava3.core.Observable
import ir.nordetor.calbefen.data.model.Vitrin
import ir.nordetor.calbefen.data.remote.GenericResponse
import retrofit2.http.GET

interface VitrinRoutes {
    @GET("v3/EnteringSystem/Sliders")
    fun getVitrinItems(): Observable<GenericResponse<Vitrin>>

}
