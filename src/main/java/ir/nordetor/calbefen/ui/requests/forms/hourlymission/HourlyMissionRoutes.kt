/*
 * Declares the Retrofit endpoints for hourly mission requests. Each endpoint is scoped by the user
 * code in the path and returns an RxJava Observable of GenericResponse. Creating a request and
 * editing a description send form-encoded fields. Fetching a detail and checking the valid range
 * pass their values as query parameters.
 */
package ir.nordetor.calbefen.ui.requests.forms.hourlymission

import io.reactivex.rxjava3.core.Observable
import ir.nordetor.calbefen.data.model.HourlyMission
import ir.nordetor.calbefen.data.model.HourlyMissionDetail
import ir.nordetor.calbefen.data.model.ValidRangeResponse
import ir.nordetor.calbefen.data.remote.GenericResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HourlyMissionRoutes {
    /**
     * The device name is sent as a form field with each request; the fragment always passes "app".
     */
    @FormUrlEncoded
    @POST("v2/EnteringSystem/Users/{user_code}/RequestHourlyMission")
    fun requestHourlyMission(
        @Path("user_code") userCode: String,
        @Field("date") date: String,
        @Field("hourly_request_id") hourlyRequestId: String,
        @Field("start_hour") startHour: String,
        @Field("end_hour") endHour: String,
        @Field("description") description: String,
        @Field("device_name") deviceName: String,
    ): Observable<GenericResponse<HourlyMission>>

    /**
     * Takes the date as a query parameter rather than in the path.
     */
    @GET("v2/EnteringSystem/Users/{user_code}/HourlyRequestValidRange")
    fun hourlyRequestValidRange(
        @Path("user_code") userCode: String,
        @Query("date") date: String,
    ): Observable<GenericResponse<ValidRangeResponse>>

    /**
     * The request id goes in the path here, while requestDetail passes the same id as a query
     * parameter; the PATCH changes only the description.
     */
    @FormUrlEncoded
    @PATCH("v2/EnteringSystem/Users/{user_code}/RequestDetail/{request_id}")
    fun requestEditDesc(
        @Path("user_code") userCode: String,
        @Path("request_id") requestId: String,
        @Field("description") description: String,
        @Field("device_name") deviceName: String,
    ): Observable<GenericResponse<Void>>

    @GET("v2/EnteringSystem/Users/{user_code}/RequestDetail")
    fun requestDetail(
        @Path("user_code") userCode: String,
        @Query("request_id") requestId: String
    ): Observable<GenericResponse<HourlyMissionDetail>>
}
