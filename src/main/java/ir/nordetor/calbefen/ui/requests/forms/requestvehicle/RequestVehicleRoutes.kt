/*
 * Declares the Retrofit HTTP calls for creating, reading and editing vehicle requests of two
 * kinds, public and private, under a user's path. Each call puts user_code into the URL and
 * returns an RxJava Observable of GenericResponse, so the request is sent only when it is
 * subscribed to. Create and edit calls send their fields as a form-encoded body. The public kind
 * carries a city, a driver choice and companion ids, while the private kind carries a location,
 * geo point, delivery type and companion count. Edits add request_id to the path and read no data
 * payload.
 */
package ir.nordetor.calbefen.ui.requests.forms.requestvehicle

import io.reactivex.rxjava3.core.Observable
import ir.nordetor.calbefen.data.model.RequestVehicle
import ir.nordetor.calbefen.data.model.VehiclePrivateDetail
import ir.nordetor.calbefen.data.model.VehiclePublicDetail
import ir.nordetor.calbefen.data.remote.GenericResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RequestVehicleRoutes {

    @POST("v2/EnteringSystem/Users/{user_code}/RequestVehiclePublic")
    @FormUrlEncoded
    fun requestVehiclePublic(
        @Path("user_code") user_code: String,
        @Field("start_date") start_date: String,
        @Field("end_date") end_date: String,
        @Field("city_id") city_id: Int,
        @Field("vehicle_type_id") vehicle_type_id: Int,
        @Field("urban_trip_type_id") urban_trip_type_id: Int,
        @Field("driver") driver: Int,
        @Field("companions_id") companions_id: String,
        @Field("description") description: String,
        @Field("device_name") device_name: String
    ): Observable<GenericResponse<RequestVehicle>>

    @POST("v2/EnteringSystem/Users/{user_code}/RequestVehiclePrivate")
    @FormUrlEncoded
    fun requestVehiclePrivate(
        @Path("user_code") user_code: String,
        @Field("start_date") start_date: String,
        @Field("end_date") end_date: String,
        @Field("location") location: String,
        @Field("vehicle_type_id") vehicle_type_id: Int,
        @Field("urban_trip_type_id") urban_trip_type_id: Int,
        @Field("delivery_type_id") delivery_type_id: Int?,
        @Field("companion_count") companion_count: Int,
        @Field("description") description: String,
        @Field("geo_point") geo_point: String,
        @Field("device_name") device_name: String
    ): Observable<GenericResponse<RequestVehicle>>

    /**
     * Both detail calls hit the same RequestDetail endpoint with the same query and differ only in
     * the model the response is parsed into, so the caller must pick the one that matches the
     * request's kind.
     */
    @GET("v2/EnteringSystem/Users/{user_code}/RequestDetail")
    fun requestVehiclePublicDetail(
        @Path("user_code") user_code: String,
        @Query("request_id") request_id: String
    ): Observable<GenericResponse<VehiclePublicDetail>>

    @GET("v2/EnteringSystem/Users/{user_code}/RequestDetail")
    fun requestVehiclePrivateDetail(
        @Path("user_code") user_code: String,
        @Query("request_id") request_id: String
    ): Observable<GenericResponse<VehiclePrivateDetail>>

    /**
     * Sends the same fields as requestVehiclePublic but uses PUT with request_id in the path; the
     * Void type means the response's data is never read.
     */
    @PUT("v2/EnteringSystem/Users/{user_code}/RequestVehiclePublic/{request_id}")
    @FormUrlEncoded
    fun requestEditVehiclePublic(
        @Path("user_code") user_code: String,
        @Path("request_id") request_id: String,
        @Field("start_date") start_date: String,
        @Field("end_date") end_date: String,
        @Field("city_id") city_id: Int,
        @Field("vehicle_type_id") vehicle_type_id: Int,
        @Field("urban_trip_type_id") urban_trip_type_id: Int,
        @Field("driver") driver: Int,
        @Field("companions_id") companions_id: String,
        @Field("description") description: String,
        @Field("device_name") device_name: String
    ): Observable<GenericResponse<Void>>

    @PUT("v2/EnteringSystem/Users/{user_code}/RequestVehiclePrivate/{request_id}")
    @FormUrlEncoded
    fun requestEditVehiclePrivate(
        @Path("user_code") user_code: String,
        @Path("request_id") request_id: String,
        @Field("start_date") start_date: String,
        @Field("end_date") end_date: String,
        @Field("location") location: String,
        @Field("vehicle_type_id") vehicle_type_id: Int,
        @Field("urban_trip_type_id") urban_trip_type_id: Int,
        @Field("delivery_type_id") delivery_type_id: Int?,
        @Field("companion_count") companion_count: Int,
        @Field("description") description: String,
        @Field("geo_point") geo_point: String,
        @Field("device_name") device_name: String
    ): Observable<GenericResponse<Void>>
}
