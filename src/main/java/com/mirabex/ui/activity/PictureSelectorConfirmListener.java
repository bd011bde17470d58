package com.mirabex.ui.activity;

import android.support.v4.app.DialogFragment;

import com.mirabex.ui.dialog.part.ButtonListener;
import com.mirabex.ui.permission.PermissionRequest;
import com.mirabex.ui.util.ClickThrottle;

/**
 * Dialog confirm button that starts the held permission request.
 */
final class PictureSelectorConfirmListener implements ButtonListener {
  final PictureSelectorActivity activity;

  final PermissionRequest action;

  PictureSelectorConfirmListener(PictureSelectorActivity activity,
      PermissionRequest action) {
    this.activity = activity;
    this.action = action;
  }

  @Override
  public final void onClicked() {
    // Unlike the boot dialog's confirm, the activity is not notified first.
    if (ClickThrottle.isClickAllowed()) {
      // The explanation is not cancelable, so it closes here or stays over the screen after a denial.
      ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("permission_dialog")).dismiss();
      action.request();
    }
  }
}
