package com.mirabex.ui.fragment;

import butterknife.a.a_2;

/**
 * Forwards a task-button click to the fragment's onTaskClick; the binder is held alongside the
 * fragment.
 */
final class NoteTaskClickAction extends a_2 {
  final NoteFormBinder binder;

  final NoteFormFragment fragment;

  NoteTaskClickAction(NoteFormBinder binder, NoteFormFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void a() {
    fragment.onTaskClick();
  }
}
