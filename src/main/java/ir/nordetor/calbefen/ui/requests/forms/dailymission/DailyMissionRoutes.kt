/*
 * Retrofit routes for the daily mission form, each returning an RxJava Observable of
 * GenericResponse. Two GET routes look up locations: cities by province id, and provinces for a
 * fixed country input. The others fetch a request's detail, create a request with a form-encoded
 * POST, and edit one with a form-encoded PUT addressed by request id. The create and edit routes
 * send the same body fields.
 */
package ir.nordetor.calbefen.ui.requests.forms.dailymission

import io.reactivex.rxjava3.core.Observable

import ir.nordetor.calbefen.data.model.DailyMissionDetail
import ir.nordetor.calbefen.data.model.LocationResponse
import ir.nordetor.calbefen.data.remote.ClientName
import ir.nordetor.calbefen.data.remote.GenericResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface DailyMissionRoutes {

    /**
     * input value is province id
     */
    @GET("v1/Locations?input_type=province_id&output_type=city")
    @ClientName()
    fun getCities(
        @Query("input_value") provinceId: String
    ): Observable<GenericResponse<LocationResponse>>

    /**
     * Every query parameter is fixed in the path, so the call takes no arguments.
     */
    @GET("v1/Locations?input_type=country_id&input_value=1&output_type=province")
    @ClientName()
    fun getProvinces(): Observable<GenericResponse<LocationResponse>>

    /**
     * The detail body may be null; the fragment's data!! treats that as an error.
     */
    @GET("v2/EnteringSystem/Users/{user_code}/RequestDetail")
    fun requestDetail(
        @Path("user_code") userCode: String,
        @Query("request_id") requestId: String,
    ): Observable<GenericResponse<DailyMissionDetail?>>

    /**
     * The fields are form-url-encoded; the fragment sends the dates as "yyyy-MM-dd HH:mm:ss"
     * strings and city_id as a comma-separated list.
     */
    @FormUrlEncoded
    @POST("v2/EnteringSystem/Users/{user_code}/RequestDailyMission")
    fun requestDailyMission(
        @Path("user_code") userCode: String,
        @Field("exit_from_the_origin") exitFromOriginTime: String,
        @Field("login_to_the_origin") loginOriginTime: String,
        @Field("city_id") cities: String,
        @Field("description") description: String,
        @Field("device_name") device: String
    ): Observable<GenericResponse<Void>>

    /**
     * Same body as the create route, with the request id in the path.
     */
    @FormUrlEncoded
    @PUT("v2/EnteringSystem/Users/{user_code}/RequestDailyMission/{request_id}")
    fun requestEditDailyMission(
        @Path("user_code") userCode: String,
        @Path("request_id") requestId: String,
        @Field("exit_from_the_origin") exitFromOriginTime: String,
        @Field("login_to_the_origin") loginOriginTime: String,
        @Field("city_id") cities: String,
        @Field("description") description: String,
        @Field("device_name") device: String
    ): Observable<GenericResponse<Void>>

}
