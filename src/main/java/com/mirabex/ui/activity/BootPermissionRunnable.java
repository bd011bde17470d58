/*
 * When run, shows a confirm dialog built by DialogFactory from the storage-permission message and
 * the permission-setting label. Its PermissionSettingsListener holds this runnable, and the dialog
 * is shown under the tag "permission_dialog".
 */
package com.mirabex.ui.activity;

import com.mirabex.R;
import com.mirabex.ui.util.DialogFactory;

final class BootPermissionRunnable
  implements Runnable
{

  final BootActivity activity;

  BootPermissionRunnable(BootActivity bootActivity)
  {
    activity = bootActivity;
  }

  @Override
  public final void run()
  {
    DialogFactory.createConfirmDialog(activity.getString(R.string.message_permission_storage), activity.getString(R.string.label_permission_setting), new PermissionSettingsListener(this)).show(activity.getSupportFragmentManager(), "permission_dialog");
  }
}
