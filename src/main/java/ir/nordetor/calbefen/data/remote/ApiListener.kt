/*
 * Callback for the outcome of a call: onResponse receives the result, onFailure the error, and
 * onComplete does nothing unless overridden.
 */
package ir.nordetor.calbefen.data.remote

import java.io.IOException
import java.text.ParseException

interface ApiListener<in T> {
    @Throws(ParseException::class)
    fun onResponse(response: T)
    @Throws(IOException::class)
    fun onFailure(throwable: Throwable)
    fun onComplete() {}
}
