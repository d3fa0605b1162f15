/*
 * Turns the logout API result into a boolean callback: true for a GenericResponse success, false
 * on any failure.
 */
package ir.nordetor.calbefen

import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse

class LogoutCallbackListener(private val callBack: (isLogout: Boolean) -> Unit) : ApiListener<Any?> {
    override fun onResponse(response: Any?) {
        response as GenericResponse<*>
        callBack.invoke(true)
    }

    override fun onFailure(failure: Throwable) {
        callBack.invoke(false)
    }

}
