/*
 * Declares the Retrofit endpoints the drawer uses for user info, avatar uploads and the avatar
 * URL. Each returns an RxJava Observable of GenericResponse, and each takes the user code as a
 * path segment. DrawerService builds the implementation.
 */
package ir.nordetor.calbefen.ui.drawer

import io.reactivex.rxjava3.core.Observable

import ir.nordetor.calbefen.data.model.AvatarURL
import ir.nordetor.calbefen.data.model.UserInfo
import ir.nordetor.calbefen.data.remote.GenericResponse

import okhttp3.MultipartBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface DrawerRoutes {

    @GET("v1/Users/{user_code}/UserInfo")
    fun getUserInfo(@Path("user_code") userCode: String): Observable<GenericResponse<UserInfo>>

    /**
     * Each annotated value goes as its own multipart part, and the image part carries its own name
     * and body.
     */
    @Multipart
    @POST("v1/Users/{user_code}/Files")
    fun uploadAvatar(
        @Path("user_code") userCode: String,
        @Part("name") name: String,
        @Part("type") type: Int,
        @Part("privacy_level") level: Int,
        @Part("is_avatar") isAvatar: Int,
        @Part image: MultipartBody.Part
    ): Observable<GenericResponse<Void>>

    /**
     * Sends only the image part, to the same path that getAvatarJustForHamkar reads.
     */
    @Multipart
    @POST("v3/EnteringSystem/Users/{user_code}/Image")
    fun uploadAvatarJustForHamkar(
        @Path("user_code") userCode: String,
        @Part image: MultipartBody.Part
    ): Observable<GenericResponse<Void>>

    @GET("v3/EnteringSystem/Users/{user_code}/Image")
    fun getAvatarJustForHamkar(@Path("user_code") userCode: String): Observable<GenericResponse<AvatarURL>>
}
