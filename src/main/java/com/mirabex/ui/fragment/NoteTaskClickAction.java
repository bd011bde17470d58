/*
 * Sends a debounced click on the note form's task button to NoteFormFragment.onTaskClick.
 * NoteFormBinder attaches this listener to btn_task.
 */
package com.mirabex.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class NoteTaskClickAction extends DebouncingOnClickListener {
  final NoteFormBinder binder;

  final NoteFormFragment fragment;

  NoteTaskClickAction(NoteFormBinder binder, NoteFormFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View v) {
    fragment.onTaskClick();
  }
}
