package com.mirabex.ui.fragment;

/**
 * Adds the list, task and picture buttons and the submitted text to the base form callbacks.
 */
public interface NoteFormView extends BaseFormView {

  void onAddList();

  void onAddTask();

  void onAddPicture();

  void onSubmit(String content);
}
