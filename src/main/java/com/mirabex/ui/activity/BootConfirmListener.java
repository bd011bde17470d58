package com.mirabex.ui.activity;

import com.mirabex.ui.dialog.part.ButtonListener;
import com.mirabex.ui.permission.PermissionRequest;
import com.mirabex.ui.util.ClickThrottle;

final class BootConfirmListener implements ButtonListener {
  final BootActivity activity;

  final PermissionRequest action;

  BootConfirmListener(BootActivity activity, PermissionRequest action) {
    this.activity = activity;
    this.action = action;
  }

  @Override
  public final void onClicked() {
    // Throttled clicks skip both calls; the activity is told before the permission request starts.
    if (ClickThrottle.isClickAllowed()) {
      BootActivity.skipNextCheck(activity);
      action.request();
    }
  }
}
