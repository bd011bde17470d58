/*
 * Defers one showForm call on the note list fragment's formFragment. The hint, button and content
 * values are stored now and passed unchanged when the task runs; nothing is returned.
 */
package com.mirabex.ui.fragment;

/**
 * Captures the arguments at posting time. When it runs, formFragment must still be set, and
 * teardown nulls it.
 */
final class NoteFormShowTask implements Runnable {
  final NoteListFragment fragment;

  final int hintRes;

  final int buttonRes;

  final String content;

  NoteFormShowTask(NoteListFragment fragment, int hintRes, int buttonRes, String content) {
    this.fragment = fragment;
    this.hintRes = hintRes;
    this.buttonRes = buttonRes;
    this.content = content;
  }

  @Override
  public final void run() {
    fragment.formFragment.showForm(hintRes, buttonRes, content);
  }
}
