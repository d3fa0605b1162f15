/*
 * On grant, starts the user location in the map and, on Android 13 or later, requests
 * POST_NOTIFICATIONS through TedPermission with a NotificationPermissionListener; on denial the
 * process exits.
 */
package ir.nordetor.calbefen

import android.Manifest
import android.os.Build
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import kotlin.system.exitProcess

class PermissionResultListener(private val activity: MainActivity) : PermissionListener {
    override fun onPermissionGranted() {
        // permission granted, proceed
        activity.mapLogicImpl?.initUserLocationInMap()

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            TedPermission.create()
                .setPermissionListener(NotificationPermissionListener())
                .setPermissions(
                    Manifest.permission.POST_NOTIFICATIONS
                ).check()
        }
    }
    override fun onPermissionDenied(deniedPermissions: List<String>) {
        // permission denied, exit the app
        exitProcess(0)
    }

}
