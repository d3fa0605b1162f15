/*
 * Starts a runtime permission request from the builder's settings. check validates that a listener
 * and permissions were set, then either reports success at once or launches TedPermissionActivity
 * with the settings as intent extras. The listener reaches that activity through a static stack,
 * so it is pushed before the activity starts. Afterwards a private preference per permission
 * records that it was asked.
 */
package com.gun0912.tedpermission.normal;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.gun0912.tedpermission.PermissionBuilder;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.TedPermissionUtil;
import com.gun0912.tedpermission.util.ObjectUtils;

import java.util.ArrayDeque;

public final class TedPermission$Builder extends PermissionBuilder<TedPermission$Builder> {

    /**
     * Throws IllegalArgumentException when the listener is null or the permission list is empty,
     * before any activity is started or preference is written.
     */
    public final void check() {
        if (listener == null) {
            throw new IllegalArgumentException("You must setPermissionListener() on TedPermission");
        }

        if (ObjectUtils.isEmpty(permissions)) {
            throw new IllegalArgumentException("You must setPermissions() on TedPermission");
        }

        // Below API level 23 (M), permissions are granted at install time, so the listener hears
        // of success without any activity.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            listener.onPermissionGranted();
        } else {
            Intent intent = new Intent(context, TedPermissionActivity.class);

            intent.putExtra("permissions", permissions);
            intent.putExtra("rationale_title", (CharSequence) null);
            intent.putExtra("rationale_message", (CharSequence) null);
            intent.putExtra("deny_title", (CharSequence) null);
            intent.putExtra("deny_message", denyMessage);
            intent.putExtra("package_name", context.getPackageName());
            intent.putExtra("setting_button", hasSettingBtn);
            intent.putExtra("denied_dialog_close_text", (CharSequence) deniedCloseButtonText);
            intent.putExtra("rationale_confirm_text", (CharSequence) rationaleConfirmText);
            intent.putExtra("setting_button_text", (CharSequence) null);
            intent.putExtra("screen_orientation", requestedOrientation);
            // NEW_TASK lets startActivity work even when the builder holds a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);

            // The stack is created lazily and shared by all requests, and each check pushes its
            // listener onto the front.
            if (TedPermissionActivity.permissionListenerStack == null) {
                TedPermissionActivity.permissionListenerStack = new ArrayDeque<>();
            }
            TedPermissionActivity.permissionListenerStack.push(listener);
            context.startActivity(intent);

            // Remember that each of these permissions has now been requested once.
            for (String permission : permissions) {
                TedPermissionUtil.context.getSharedPreferences("PREFS_NAME_PERMISSION", Context.MODE_PRIVATE).edit()
                        .putBoolean("IS_FIRST_REQUEST_" + permission, false).apply();
            }
        }
    }
}
