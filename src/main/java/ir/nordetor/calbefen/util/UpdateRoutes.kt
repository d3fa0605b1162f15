/*
 * Declares the Retrofit GET route for the update check, which returns an RxJava Observable of the
 * wrapped update data.
 */
package ir.nordetor.calbefen.util

import io.reactivex.rxjava3.core.Observable

import ir.nordetor.calbefen.data.model.Update
import ir.nordetor.calbefen.data.remote.CurrentVersion
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.data.remote.PackageName

import retrofit2.http.GET

interface UpdateRoutes {
    @CurrentVersion
    @PackageName
    @GET("v1/Apps/CheckUpdate")
    fun checkUpdate(): Observable<GenericResponse<Update>>
}
