/*
 * Declares the hourly leave endpoints for Retrofit; every path sits under the user's code and
 * every call returns an RxJava Observable of GenericResponse. HourlyVacationService turns this
 * interface into the service object the fragment calls.
 */
package ir.nordetor.calbefen.ui.requests.forms.hourlyvacation

import io.reactivex.rxjava3.core.Observable

import ir.nordetor.calbefen.data.model.HourlyVacation
import ir.nordetor.calbefen.data.model.HourlyVacationDetail
import ir.nordetor.calbefen.data.model.ValidRangeResponse
import ir.nordetor.calbefen.data.remote.GenericResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HourlyVacationRoutes {
    /**
     * Asks for the valid hourly request range for one user on the date given as a query parameter.
     */
    @GET("v2/EnteringSystem/Users/{user_code}/HourlyRequestValidRange")
    fun hourlyRequestValidRange(
        @Path("user_code") userCode: String,
        @Query("date") date: String
    ): Observable<GenericResponse<ValidRangeResponse>>

    /**
     * Sends a new request as a form-encoded POST; the fragment passes the date as yyyy-MM-dd and
     * the device name "app".
     */
    @FormUrlEncoded
    @POST("v2/EnteringSystem/Users/{user_code}/RequestHourlyVacation")
    fun requestHourlyVacation(
        @Path("user_code") userCode: String,
        @Field("date") date: String,
        @Field("hourly_request_id") hourlyRequestId: String,
        @Field("start_hour") startHour: String,
        @Field("end_hour") endHour: String,
        @Field("description") description: String,
        @Field("device_name") deviceName: String
    ): Observable<GenericResponse<HourlyVacation>>


    @GET("v2/EnteringSystem/Users/{user_code}/RequestDetail")
    fun requestDetail(
        @Path("user_code") userCode: String,
        @Query("request_id") requestId: String
    ): Observable<GenericResponse<HourlyVacationDetail>>


    /**
     * Changes only the description of an existing request, identified in the path, and carries no
     * typed data back.
     */
    @FormUrlEncoded
    @PATCH("v2/EnteringSystem/Users/{user_code}/RequestDetail/{request_id}")
    fun requestEditDesc(
        @Path("user_code") userCode: String,
        @Path("request_id") requestId: String,
        @Field("description") description: String,
        @Field("device_name") deviceName: String
    ): Observable<GenericResponse<Void>>
}
