package com.mirabex.ui.permission;

/**
 * check() invokes exactly one of these for each call.
 */
public interface PermissionCallback {
    void onGroupChanged(PermissionRequest permissionRequest);

    void onPermissionDenied(PermissionRequest permissionRequest);

    void onPermissionGranted();
}
