/*
 * Extracts an ErrorResponse from a Retrofit HttpException's error body using Gson, and returns the
 * shared empty instance in every other case.
 */
@file:JvmName("ErrorResponseKt")

package ir.nordetor.calbefen.data.remote

import com.google.gson.Gson
import retrofit2.HttpException

fun Throwable.getErrorResponse(): ErrorResponse {
    if (this is HttpException) {
        try {
            // The error body is consumed by string(), so it can be read only once.
            val jsonInString = response()?.errorBody()?.string()
            return Gson().fromJson(
                jsonInString,
                ErrorResponse::class.java
            )
        } catch (exception: Exception) {
        }
    }
    return ErrorResponse.EMPTY_API_ERROR
}

/**
 * Plain-function form for Java callers, exported under the name errorResponseOf.
 */
@JvmName("errorResponseOf")
fun getErrorResponse(throwable: Throwable): ErrorResponse = throwable.getErrorResponse()
