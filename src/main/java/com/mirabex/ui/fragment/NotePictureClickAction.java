package com.mirabex.ui.fragment;

import butterknife.a.a_2;

/**
 * Forwards a picture-button click to the fragment's onPictureClick; the binder is held alongside
 * the fragment.
 */
final class NotePictureClickAction extends a_2 {
  final NoteFormBinder binder;

  final NoteFormFragment fragment;

  NotePictureClickAction(NoteFormBinder binder, NoteFormFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void a() {
    fragment.onPictureClick();
  }
}
