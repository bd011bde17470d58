/*
 * Sends a debounced click on the note form's list button to NoteFormFragment.onListClick.
 * NoteFormBinder installs this listener on btn_list and clears it in unbind.
 */
package com.mirabex.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class NoteListClickAction extends DebouncingOnClickListener {
  final NoteFormBinder binder;

  final NoteFormFragment fragment;

  NoteListClickAction(NoteFormBinder binder, NoteFormFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View v) {
    fragment.onListClick();
  }
}
