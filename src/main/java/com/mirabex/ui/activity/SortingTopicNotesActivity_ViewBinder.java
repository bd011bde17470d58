/*
 * Gives ButterKnife a binder for SortingTopicNotesActivity; bind returns a new
 * SortingTopicNotesUnbinder built from the target, finder and source.
 */
package com.mirabex.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SortingTopicNotesActivity_ViewBinder implements ViewBinder<SortingTopicNotesActivity> {
  @Override public Unbinder bind(Finder finder, SortingTopicNotesActivity target, Object source) {
    return new SortingTopicNotesUnbinder<>(target, finder, source);
  }
}
