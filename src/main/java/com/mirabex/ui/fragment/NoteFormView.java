package com.mirabex.ui.fragment;

/**
 * Adds note, task and picture actions and topic display to the base form callbacks.
 */
public interface NoteFormView extends BaseFormView {

  void onAddNote();

  void onAddTask();

  void onAddPicture();

  void showTopic(String id);
}
