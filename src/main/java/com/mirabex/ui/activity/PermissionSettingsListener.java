package com.mirabex.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.mirabex.ui.dialog.part.ButtonListener;

/**
 * Dialog button that opens system app settings through the host's activity.
 */
final class PermissionSettingsListener implements ButtonListener {
  final BootPermissionRunnable host;

  PermissionSettingsListener(BootPermissionRunnable host) {
    this.host = host;
  }

  @Override
  public void onClicked() {
    // Open this app's system settings page so the user can grant permissions
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", host.activity.getPackageName(), null));
    // NEW_TASK launches settings as its own task, outside this app's back stack.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    host.activity.startActivity(intent);
  }
}
