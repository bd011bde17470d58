/*
 * Closes the tag screen through its presenter; activity.presenter is read on each allowed tap, so
 * it must be set before the first one.
 */
package com.mirabex.ui.activity;

import android.view.View;

import com.mirabex.ui.util.ClickThrottle;

final class TagCloseListener implements View.OnClickListener {
  final TagActivity activity;

  TagCloseListener(TagActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // Clicks that ClickThrottle rejects are dropped silently and never reach the presenter.
    if (ClickThrottle.isClickAllowed()) {
      activity.presenter.close();
    }
  }
}
