package com.mirabex.ui.fragment;

/**
 * Adds a tag-added callback and tag display to the base form callbacks.
 */
interface TagFormView extends BaseFormView {

  void onTagAdded();

  void showTag(final String id);
}
