/*
 * Declares the Retrofit HTTP endpoints for daily leave requests; each returns an RxJava Observable
 * of GenericResponse. The read calls fetch the leave type list and one request's detail. The write
 * calls send a multipart body: POST creates a request, and PUT edits one.
 */
package ir.nordetor.calbefen.ui.requests.forms.dailyvacation

import io.reactivex.rxjava3.core.Observable

import ir.nordetor.calbefen.data.model.DailyVacationDetail
import ir.nordetor.calbefen.data.model.DailyVacationMission
import ir.nordetor.calbefen.data.remote.GenericResponse

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface DailyVacationRoutes {

    @GET("v1/Apps/DailyVacationMissionList")
    fun getDailyVacationMissionList(): Observable<GenericResponse<List<DailyVacationMission>>>

    @GET("v2/EnteringSystem/Users/{user_code}/RequestDetail")
    fun requestDetail(
        @Path("user_code") userCode: String,
        @Query("request_id") requestId: String
    ): Observable<GenericResponse<DailyVacationDetail>>

    @POST("v2/EnteringSystem/Users/{user_code}/RequestDailyVacation")
    fun requestDailyVacation(
        @Path("user_code") userCode: String,
        @Body body: MultipartBody
    ): Observable<GenericResponse<Void>>

    /**
     * Uses the create path plus the request id; both the user code and the request id are path
     * segments.
     */
    @PUT("v2/EnteringSystem/Users/{user_code}/RequestDailyVacation/{request_id}")
    fun requestEditDailyVacation(
        @Path("user_code") userCode: String,
        @Path("request_id") requestId: String,
        @Body body: MultipartBody
    ): Observable<GenericResponse<Void>>
}
