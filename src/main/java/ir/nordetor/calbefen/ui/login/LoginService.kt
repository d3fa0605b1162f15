/*
 * Sends the login check for a user code, with the device information string as the imei field. The
 * inherited enqueue then hands the CheckLoginModel result to the listener.
 */
package ir.nordetor.calbefen.ui.login

import ir.nordetor.calbefen.data.model.CheckLoginModel
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.ServiceBuilder
import ir.nordetor.calbefen.util.DeviceInformation

class LoginService : ServiceBuilder<LoginRoutes>(LoginRoutes::class.java) {

    fun check(
        userCode: String,
        listener: ApiListener<CheckLoginModel>
    ) {
        val deviceInformationString = DeviceInformation.getDeviceInformationString()
        enqueue(
            getService().check(userCode, deviceInformationString),
            listener
        )
    }


}
