package com.mirabex.ui.fragment;

/**
 * Adds the plus button and the submitted tag name to the base form callbacks.
 */
interface TagFormView extends BaseFormView {

  void onAddTag();

  void onSubmit(final String title);
}
