/*
 * Sends a debounced click on the note form's submit button to NoteFormFragment.onSubmit.
 * NoteFormBinder attaches this listener to btn_submit.
 */
package com.mirabex.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class NoteSubmitAction extends DebouncingOnClickListener {
  final NoteFormBinder binder;

  final NoteFormFragment fragment;

  NoteSubmitAction(NoteFormBinder binder, NoteFormFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View v) {
    fragment.onSubmit();
  }
}
