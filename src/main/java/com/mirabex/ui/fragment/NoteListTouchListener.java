/*
 * Hides the note form whenever the list is touched. Returning false leaves the event unconsumed,
 * so the list still scrolls and handles item touches.
 */
package com.mirabex.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

final class NoteListTouchListener implements View.OnTouchListener {
  final NoteListFragment outer;

  NoteListTouchListener(NoteListFragment outer) {
    this.outer = outer;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    outer.formFragment.hideForm();
    return false;
  }

}
