package com.mirabex.ui.fragment;

/**
 * Captures the arguments at posting time. When it runs, formFragment must still be set, and
 * teardown nulls it.
 */
final class NoteDelayedInsertTask implements Runnable {
  final NoteListFragment outer;

  final int position;

  final int offset;

  final String content;

  NoteDelayedInsertTask(NoteListFragment outer, int position, int offset, String content) {
    this.outer = outer;
    this.position = position;
    this.offset = offset;
    this.content = content;
  }

  @Override
  public final void run() {
    outer.formFragment.showForm(position, offset, content);
  }
}
