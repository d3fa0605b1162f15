/*
 * Retrofit routes for one companions path. A GET searches with searchText and page query
 * parameters, and a form-encoded POST creates a companion. Both return an RxJava Observable of
 * GenericResponse, and the POST carries no payload.
 */
package ir.nordetor.calbefen.ui.requests.forms.requestvehicle.companion

import io.reactivex.rxjava3.core.Observable

import ir.nordetor.calbefen.data.model.CompanionResponse
import ir.nordetor.calbefen.data.remote.GenericResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CompanionServiceRoutes {
    @GET("v2/EnteringSystem/Companions")
    fun getCompanions(
            @Query("searchText") searchText: String,
            @Query("page") page: Int
    ): Observable<GenericResponse<CompanionResponse>>

    @FormUrlEncoded
    @POST("v2/EnteringSystem/Companions")
    fun submitCompanion(
            @Field("name") firstName: String,
            @Field("family") lastName: String,
            @Field("national_id") nationalId: String,
            @Field("birth_date") birthDate: String,
            @Field("device_name") deviceName: String
    ): Observable<GenericResponse<Void>>
}
