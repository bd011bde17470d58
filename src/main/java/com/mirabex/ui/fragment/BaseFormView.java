package com.mirabex.ui.fragment;

/**
 * Shared callbacks for form hosts: the list finished loading, or the list came back empty.
 */
interface BaseFormView {

  void onListLoaded();

  void onListEmpty();
}
