package com.mirabex.ui.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Notifies the note form on every touch event, including moves, not only taps.
 */
final class TagTouchListener implements View.OnTouchListener {
  final TagActivity activity;

  TagTouchListener(TagActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    activity.noteFormFragment.hideForm();
    // Let the touch pass through to the view
    return false;
  }
}
