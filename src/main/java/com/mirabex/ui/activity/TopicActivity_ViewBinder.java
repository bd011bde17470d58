/*
 * Casts the ButterKnife target to TopicActivity and hands it, with the finder and source, to
 * TopicActivityBinding, which performs the binding.
 */
package com.mirabex.ui.activity;

import butterknife.Unbinder;

public final class TopicActivity_ViewBinder
        implements butterknife.internal.ViewBinder {

    @Override
    public final Unbinder bind(butterknife.internal.Finder finder, Object target,
                         Object source) {
        TopicActivity activity = (TopicActivity) target;
        return new TopicActivityBinding<>(activity, finder, source);
    }
}
