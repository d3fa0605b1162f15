/*
 * Declares the Retrofit login endpoints: one asks for a confirmation code for a mobile number, one
 * confirms that code to get a User, and one checks an existing login by user code. Custom
 * annotations such as ClientId, CurrentVersion and PackageName tag each call.
 */
package ir.nordetor.calbefen.ui.login

import io.reactivex.rxjava3.core.Observable

import ir.nordetor.calbefen.data.model.CheckLoginModel
import ir.nordetor.calbefen.data.model.User
import ir.nordetor.calbefen.data.remote.ClientId
import ir.nordetor.calbefen.data.remote.ClientName
import ir.nordetor.calbefen.data.remote.CurrentVersion
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.data.remote.PackageName
import ir.nordetor.calbefen.data.remote.Scope

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface LoginRoutes {

    // دریافت پارامتر
    @ClientId
    @ClientName
    @Scope
    @FormUrlEncoded
    @POST("v1/Users/{user_mobile}/RegisterUser")
    fun confirm(
        @Path(value = "user_mobile") userMobile: String,
        @Field("confirm_code") confirm_code: String
    ): Observable<GenericResponse<User>>

    // دریافت کد
    @CurrentVersion
    @PackageName
    @POST("v1/Users/{user_mobile}/RequestRegisterUser")
    fun login(@Path(value = "user_mobile") userMobile: String): Observable<GenericResponse<String>>

    /**
     * Same path as login, but form-encoded so the is_pwa flag is sent in the request body.
     */
    @CurrentVersion
    @PackageName
    @FormUrlEncoded
    @POST("v1/Users/{user_mobile}/RequestRegisterUser")
    fun loginJustForHamkar(
            @Path(value = "user_mobile") userMobile: String,
            @Field("is_pwa") isPwa: Boolean
    ): Observable<GenericResponse<String>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of under the
     * base URL's path. The reply is a bare CheckLoginModel, not wrapped in GenericResponse.
     */
    @CurrentVersion
    @PackageName
    @FormUrlEncoded
    @POST("/v2/Apps/{user_code}/CheckLogin")
    fun check(
            @Path(value = "user_code") userCode: String,
            @Field("imei") imei: String
    ): Observable<CheckLoginModel>

}
