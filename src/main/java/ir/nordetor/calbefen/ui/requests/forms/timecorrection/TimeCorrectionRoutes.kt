/*
 * Declares Retrofit endpoints for time-correction requests, all under EnteringSystem/Users and
 * keyed by a user code path segment. Each call returns an RxJava Observable of GenericResponse
 * wrapping the model for that endpoint. The two GETs read existing data and the POST submits a new
 * correction.
 */
package ir.nordetor.calbefen.ui.requests.forms.timecorrection

import io.reactivex.rxjava3.core.Observable
import ir.nordetor.calbefen.data.model.Entering
import ir.nordetor.calbefen.data.model.TimeCorrectionDetail
import ir.nordetor.calbefen.data.remote.GenericResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TimeCorrectionRoutes {


    /**
     * Fetches one request's details, with the request id sent as a query parameter.
     */
    @GET("v2/EnteringSystem/Users/{user_code}/RequestDetail")
    fun requestDetail(
        @Path("user_code") userCode: String,
        @Query("request_id") request_id: String
    ): Observable<GenericResponse<TimeCorrectionDetail>>

    /**
     * Loads the entering record for the user on the given date, sent as a query parameter.
     */
    @GET("v1/EnteringSystem/Users/{user_code}/Entering")
    fun getEntering(
        @Path("user_code") userCode: String,
        @Query("date") date: String
    ): Observable<GenericResponse<Entering>>

    /**
     * Sends the fields form-url-encoded in the request body, and the response is read as an
     * Entering.
     */
    @FormUrlEncoded
    @POST("v2/EnteringSystem/Users/{user_code}/RequestTimeCorrection")
    fun requestTimeCorrection(
        @Path("user_code") user_code: String,
        @Field("date") date: String,
        @Field("current_time") currentTime: String,
        @Field("new_time") newTime: String,
        @Field("device_name") deviceName: String
    ): Observable<GenericResponse<Entering>>

}
