/*
 * Sends a debounced click on the note form's picture button to NoteFormFragment.onPictureClick.
 * NoteFormBinder attaches this listener to btn_picture.
 */
package com.mirabex.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class NotePictureClickAction extends DebouncingOnClickListener {
  final NoteFormBinder binder;

  final NoteFormFragment fragment;

  NotePictureClickAction(NoteFormBinder binder, NoteFormFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View v) {
    fragment.onPictureClick();
  }
}
