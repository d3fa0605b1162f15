/*
 * Unwraps a GenericResponse and passes its data, as a UserInfo, to the callback; onFailure does
 * nothing.
 */
package ir.nordetor.calbefen.ui.drawer

import ir.nordetor.calbefen.data.model.UserInfo
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse

class UserInfoListener(private val callback: (UserInfo) -> Unit) : ApiListener<Any?> {
    override fun onFailure(failure: Throwable) {
    }

    override fun onResponse(res: Any?) {
        res as GenericResponse<*>
        // The cast throws if data is null or not a UserInfo.
        callback(res.data as UserInfo)
    }


}
