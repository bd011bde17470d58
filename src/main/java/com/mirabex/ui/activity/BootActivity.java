/*
 * Splash screen that gates startup on storage permission. A StoragePermissionRequest reports back
 * through the PermissionCallback methods here, which show a rationale dialog, fire the system
 * request, or, once permission is granted, start main after two seconds. onResume runs the check,
 * but the permissionRequested flag suppresses the resume that follows the system permission
 * dialog, so the check is not repeated mid-request.
 */
package com.mirabex.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.ui.permission.PermissionCallback;
import com.mirabex.ui.permission.PermissionRequest;
import com.mirabex.ui.permission.StoragePermissionRequest;
import com.mirabex.ui.util.DialogFactory;

public class BootActivity extends android.support.v7.app.AppCompatActivity implements PermissionCallback {
    private PermissionRequest permissionRequest;

    /**
     * Set just before a request is issued, or by skipNextCheck, and cleared by the next onResume.
     */
    boolean permissionRequested;

    /**
     * Marks the next resume as one to skip; always returns true.
     */
    static boolean skipNextCheck(BootActivity activity) {
        activity.permissionRequested = true;
        return true;
    }

    @Override
    public final void onShowRationale(final PermissionRequest request) {
        DialogFactory.createConfirmDialog(getString(R.string.message_permission_storage),
                getString(R.string.label_ok), new BootConfirmListener(BootActivity.this, request)).
                show(getSupportFragmentManager(), "permission_dialog");
    }

    @Override
    public final void onPermissionNeeded(final PermissionRequest request) {
        permissionRequested = true;
        request.request();
    }

    @Override
    public final void onPermissionGranted() {
        // Main is started from the application handler 2000 ms after the grant, not immediately.
        Mirabex.getInstance().handler.postDelayed(new BootStartMainRunnable(BootActivity.this), 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boot);
        permissionRequest = new StoragePermissionRequest(this, this);
        permissionRequested = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the request created in onCreate.
        permissionRequest.release();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only a grant for this request's code re-runs the check. A denial, an empty result or a
        // different request code instead posts the permission runnable with no delay.
        if (requestCode == permissionRequest.getRequestCode() && grantResults.length != 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionRequest.check();
        } else {
            Mirabex.getInstance().handler.postDelayed(new BootPermissionRunnable(BootActivity.this), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (permissionRequested) {
            permissionRequested = false;
        } else {
            permissionRequest.check();
        }
    }

}
