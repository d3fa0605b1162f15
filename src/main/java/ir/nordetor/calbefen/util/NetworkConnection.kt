/*
 * Reports whether the given activity currently sees a connected network that is not blocked by
 * power-saving idle mode.
 */
package ir.nordetor.calbefen.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.PowerManager
import androidx.fragment.app.FragmentActivity

class NetworkConnection {
    companion object {
        @SuppressLint("ObsoleteSdkInt")
        fun isNetworkAvailable(context: FragmentActivity): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network, the method returns false at once.
            val netInfo = connectivityManager.getActiveNetworkInfo() ?: return false
            // On API 23 and above, a device in Doze idle mode counts as unavailable unless this
            // package is exempt from battery optimizations.
            val isDisabledSystemService =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                    powerManager.isDeviceIdleMode() && !powerManager.isIgnoringBatteryOptimizations(
                        context.getPackageName()
                    )
                } else false
            // Otherwise, both the CONNECTED state and isConnected must hold for a true result.
            return if (isDisabledSystemService) false else netInfo.state === NetworkInfo.State.CONNECTED && netInfo.isConnected
        }
    }
}
