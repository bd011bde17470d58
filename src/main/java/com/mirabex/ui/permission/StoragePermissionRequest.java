/*
 * Configures a PermissionRequest for external storage writes with request code 23, which differs
 * from the camera request's code 2.
 */
package com.mirabex.ui.permission;

import android.app.Activity;

public final class StoragePermissionRequest extends PermissionRequest {
    public StoragePermissionRequest(Activity activity, PermissionCallback callback) {
        super(activity, callback);
        this.permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        this.requestCode = 23;
    }
}
