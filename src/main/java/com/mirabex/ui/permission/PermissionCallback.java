/*
 * Receives the three outcomes of PermissionRequest.check(): rationale, needed, or granted.
 */
package com.mirabex.ui.permission;

public interface PermissionCallback {
    void onShowRationale(PermissionRequest permissionRequest);

    void onPermissionNeeded(PermissionRequest permissionRequest);

    void onPermissionGranted();
}
