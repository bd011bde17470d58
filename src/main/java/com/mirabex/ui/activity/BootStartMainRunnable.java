package com.mirabex.ui.activity;

import android.content.Intent;

import com.mirabex.ui.util.ActivityTransitions;

/**
 * Leaves the boot screen for MainActivity.
 */
final class BootStartMainRunnable implements Runnable {
  final BootActivity activity;

  BootStartMainRunnable(BootActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    Intent intent = new Intent(activity, MainActivity.class);
    // CLEAR_TASK with NEW_TASK empties the task first, so Back cannot return to boot.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    ActivityTransitions.startActivityFromRight(activity, intent);
  }
}
