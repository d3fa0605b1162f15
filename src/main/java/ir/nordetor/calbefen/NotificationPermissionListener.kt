/*
 * Both permission callbacks are empty, so the outcome of the request changes nothing here.
 */
package ir.nordetor.calbefen

import com.gun0912.tedpermission.PermissionListener

class NotificationPermissionListener : PermissionListener {
    override fun onPermissionDenied(deniedPermissions: List<String>) {
    }

    override fun onPermissionGranted() {
    }
}
