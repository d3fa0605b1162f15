/*
 * Builds one string from ServiceBuilder's device model, brand, Android version and API level, plus
 * the screen size in pixels from the system display metrics.
 */
package ir.nordetor.calbefen.util

import android.content.res.Resources
import ir.nordetor.calbefen.data.remote.ServiceBuilder

object DeviceInformation {
    fun getDeviceInformationString(): String {
        val device = ServiceBuilder.deviceBrand
        val model = ServiceBuilder.deviceName
        val displayMetrics = Resources.getSystem().displayMetrics
        val screenWidth: String? = displayMetrics.widthPixels.toString()
        val screenHeight: String? = displayMetrics.heightPixels.toString()
        val androidVersion = ServiceBuilder.androidVersion
        val apiLevel = ServiceBuilder.apiLevel
        // Values are joined with no separator, so field boundaries are lost; for example, width
        // 1080 and height 1920 become "10801920".
        val stringBuilder = StringBuilder()
            .append(model)
            .append(device)
            .append(screenWidth)
            .append(screenHeight)
            .append(androidVersion)
        stringBuilder.append(apiLevel.toString())
        return stringBuilder.toString()
    }
}
