/*
 * A Retrofit interface for the dashboard endpoints. Each method returns an RxJava Observable of
 * GenericResponse and names the user by a user_code path segment where it needs one. Paths that
 * begin with "/" resolve against the host root and drop any path in the base URL. Paths without
 * it, such as v2/Apps/AppSetting, resolve relative to the base URL. ClientId, CurrentVersion and
 * PackageName are the app's own marker annotations, set only on some methods.
 */
package ir.nordetor.calbefen.ui.dashboard

import io.reactivex.rxjava3.core.Observable
import ir.nordetor.calbefen.data.model.AllowedLocationsModel
import ir.nordetor.calbefen.data.model.AppSetting
import ir.nordetor.calbefen.data.model.BodyEnteringRequest
import ir.nordetor.calbefen.data.model.DailyReport
import ir.nordetor.calbefen.data.model.DailyReportDate
import ir.nordetor.calbefen.data.model.Data
import ir.nordetor.calbefen.data.model.DateTimeResponse
import ir.nordetor.calbefen.data.model.EmployeeModel
import ir.nordetor.calbefen.data.model.Entering
import ir.nordetor.calbefen.data.model.NotificationsModel
import ir.nordetor.calbefen.data.model.Shift
import ir.nordetor.calbefen.data.model.UpdateChangesModel
import ir.nordetor.calbefen.data.remote.ClientId
import ir.nordetor.calbefen.data.remote.CurrentVersion
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.data.remote.PackageName
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@Suppress("SpellCheckingInspection")
interface DashboardRoutes
{
    // This is the only route with all three markers. Form encoding sends imei as a form field, and
    // Retrofit requires at least one @Field on such a method.
    @ClientId
    @CurrentVersion
    @PackageName
    @FormUrlEncoded
    @POST("/v2/Apps/{user_code}/LogoutApp")
    fun logoutApp(@Path("user_code") userCode: String, @Field("imei") imei: String): Observable<GenericResponse<Void?>>
    
    // The date is appended as ?date=. The same report path takes POST to create a report and PUT
    // with a report_id to edit one.
    @GET("/v3/EnteringSystem/Users/{user_code}/DailyReport")
    fun getDailyReport(@Path("user_code") userCode: String, @Query("date") date: String): Observable<GenericResponse<List<Data>>>
    
    @POST("/v3/EnteringSystem/Users/{user_code}/DailyReport")
    fun sendDailyReport(@Path("user_code") userCode: String, @Body dailyReport: DailyReport): Observable<GenericResponse<DailyReportDate>>
    
    @PUT("/v3/EnteringSystem/Users/{user_code}/DailyReport/{report_id}")
    fun editDailyReport(@Path("user_code") userCode: String, @Path("report_id") reportId: String, @Body dailyReport: DailyReport): Observable<GenericResponse<Void?>>
    
    @PackageName
    @GET("v2/Apps/AppSetting")
    fun getAppSetting(): Observable<GenericResponse<AppSetting?>>
    
    // A null date leaves the query parameter out, because Retrofit omits null query values.
    @GET("v3/EnteringSystem/Users/{user_code}/Entering")
    fun getEntering(@Path("user_code") userCode: String, @Query("date") date: String?): Observable<GenericResponse<Entering?>>
    
    @POST("v3/EnteringSystem/Users/{user_code}/Entering")
    fun setEntering(@Path("user_code") userCode: String, @Body enteringRequest: BodyEnteringRequest): Observable<GenericResponse<Void?>>
    
    // This route is on v2, while the other EnteringSystem routes apart from getShift are on v3.
    @DELETE("v2/EnteringSystem/Users/{user_code}/Request/{request_id}")
    fun deleteRequest(@Path("user_code") userCode: String, @Path("request_id") requestId: String): Observable<GenericResponse<Void?>>
    
    @GET("/v3/EnteringSystem/Users/{user_code}/Locations")
    fun getAllowedLocations(@Path("user_code") userCode: String): Observable<GenericResponse<List<AllowedLocationsModel>>>
    
    @PackageName
    @GET("/v1/Apps/ChangeLog")
    fun getUpdateChanges(): Observable<GenericResponse<List<UpdateChangesModel>>>
    
    // The parameter is nullable, but Retrofit throws IllegalArgumentException for a null @Path
    // value. The same applies to getNotifications, getShift and submitUserFirebaseClientKey.
    @GET("/v3/EnteringSystem/Users/{user_code}/Employee")
    fun getEmployeesList(@Path("user_code") userCode: String?): Observable<GenericResponse<List<EmployeeModel>>>
    
    @GET("/v3/EnteringSystem/Users/{user_code}/Notifications")
    fun getNotifications(@Path("user_code") userCode: String?): Observable<GenericResponse<List<NotificationsModel>>>
    
    @GET("v2/EnteringSystem/Users/{user_code}/Shift")
    fun getShift(@Path("user_code") userCode: String?, @Query("date") date: String?): Observable<GenericResponse<Shift>>
    
    // It takes no user or query, so the request is the same for every caller.
    @GET("v1/DateTimes")
    fun getDateTime(): Observable<GenericResponse<DateTimeResponse?>>
    
    // A null userClientKey field is left out of the form body rather than sent empty.
    @FormUrlEncoded
    @POST("/v1/Users/{user_code}/FirebaseClientKey")
    fun submitUserFirebaseClientKey(
        @Path("user_code") userCode: String?,
        @Field("user_client_key") userClientKey: String?,
    ): Observable<GenericResponse<Void?>>
}
