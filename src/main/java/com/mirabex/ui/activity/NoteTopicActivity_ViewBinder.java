/*
 * Gives ButterKnife its binder for NoteTopicActivity by returning a fresh NoteTopicActivityBinding
 * made from the activity, finder and source.
 */
package com.mirabex.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoteTopicActivity_ViewBinder implements ViewBinder<NoteTopicActivity> {
    @Override
    public Unbinder bind(Finder finder, NoteTopicActivity target, Object source) {
        return new NoteTopicActivityBinding<>(target, finder, source);
    }
}
