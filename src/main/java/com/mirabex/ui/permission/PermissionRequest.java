package com.mirabex.ui.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;

/**
 * Subclasses must set permission and requestCode in their constructors. check() throws
 * IllegalArgumentException while permission is null.
 */
public abstract class PermissionRequest {
    protected Activity activity;
    protected PermissionCallback callback;
    protected String permission;
    protected int requestCode;

    PermissionRequest(Activity activity, PermissionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Calls exactly one callback method per run. After release(), the null activity makes this
     * throw NullPointerException.
     */
    public final void check() {
        Context context = this.activity;
        String permission = this.permission;
        if (permission == null) {
            throw new IllegalArgumentException("permission is null");
        }
        // Granted is tested first, so a held permission never reaches the rationale branch. Below
        // API 23, an ungranted permission always goes to onPermissionNeeded.
        if (context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
            this.callback.onPermissionGranted();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && this.activity.shouldShowRequestPermissionRationale(this.permission)) {
            this.callback.onShowRationale(this);
        } else {
            this.callback.onPermissionNeeded(this);
        }
    }

    /**
     * Always asks for a single permission. Below API 23, nothing is posted unless the activity is
     * an OnRequestPermissionsResultCallback.
     */
    public final void request() {
        Activity activity = this.activity;
        String[] permissions = {this.permission};
        int requestCode = this.requestCode;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // validateRequestPermissionsRequestCode is called with the request code only when the
            // activity implements RequestPermissionsRequestCodeValidator, and always before
            // requestPermissions.
            if (activity instanceof ActivityCompat.RequestPermissionsRequestCodeValidator) {
                ((ActivityCompat.RequestPermissionsRequestCodeValidator) activity).validateRequestPermissionsRequestCode(requestCode);
            }
            activity.requestPermissions(permissions, requestCode);
        } else if (activity instanceof ActivityCompat.OnRequestPermissionsResultCallback) {
            // Runtime permissions do not exist before API 23; the result is posted to the activity instead.
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public final int getRequestCode() {
        return this.requestCode;
    }

    /**
     * Drops the activity and callback references. Only getRequestCode() stays usable afterwards.
     */
    public final void release() {
        this.activity = null;
        this.callback = null;
    }
}
