/*
 * Retrofit route definitions, each returning an RxJava3 Observable of a GenericResponse. getCookie
 * yields the CookieModel that CookieResponseListener consumes. The two GET methods share one path
 * with user_code filled in.
 */
package ir.nordetor.calbefen.ui.requests

import io.reactivex.rxjava3.core.Observable

import ir.nordetor.calbefen.data.model.CookieModel
import ir.nordetor.calbefen.data.model.RequestResponse
import ir.nordetor.calbefen.data.remote.GenericResponse

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RequestRoutes {

    /**
     * POST with no parameters or body; the response carries the cookie string.
     */
    @POST("v3/EnteringSystem/WebView")
    fun getCookie(): Observable<GenericResponse<CookieModel>>

    /**
     * Filters by start_date/end_date plus the request type and state ids, each passed as a String.
     */
    @GET("v2/EnteringSystem/Users/{user_code}/UserRequest")
    fun getUserRequests(@Path("user_code") userCode: String,
                  @Query("start_date") startDate: String,
                  @Query("end_date") endDate: String,
                  @Query("request_type_id") typeId: String,
                  @Query("request_state_id") status: String): Observable<GenericResponse<RequestResponse>>

    /**
     * Same path as getUserRequests, but filtered only by start_request_date and end_request_date.
     */
    @GET("v2/EnteringSystem/Users/{user_code}/UserRequest")
    fun getUserRequestsForDate(@Path("user_code") userCode: String,
                  @Query("start_request_date") startDate: String,
                  @Query("end_request_date") endDate: String): Observable<GenericResponse<RequestResponse>>

}
