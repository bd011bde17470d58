package com.mirabex.ui.fragment;

import butterknife.a.a_2;

/**
 * Forwards a list-button click to the fragment's onListClick; the binder is held alongside the
 * fragment.
 */
final class NoteListClickAction extends a_2 {
  final NoteFormBinder binder;

  final NoteFormFragment fragment;

  NoteListClickAction(NoteFormBinder binder, NoteFormFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void a() {
    fragment.onListClick();
  }
}
