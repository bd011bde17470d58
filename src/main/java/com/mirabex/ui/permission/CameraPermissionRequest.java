/*
 * Configures a PermissionRequest for the camera permission with request code 2, which
 * getRequestCode() returns for matching results.
 */
package com.mirabex.ui.permission;

import android.app.Activity;

public final class CameraPermissionRequest extends PermissionRequest {
    public CameraPermissionRequest(Activity activity, PermissionCallback callback) {
        super(activity, callback);
        this.permission = "android.permission.CAMERA";
        this.requestCode = 2;
    }
}
