package com.mirabex.ui.fragment;

/**
 * Shared callbacks for form hosts: the form's editor was hidden, or shown.
 */
interface BaseFormView {

  void onEditorHidden();

  void onEditorShown();
}
