/*
 * Creates the TopicFormUnbinder for a TopicFormFragment. object must be that fragment or the cast
 * throws, and inner is passed on as the source.
 */
package com.mirabex.ui.fragment;

import butterknife.Unbinder;

public final class TopicFormFragment_ViewBinder implements butterknife.internal.ViewBinder {
    @Override
    public Unbinder bind(butterknife.internal.Finder finder, Object object, Object inner) {
        TopicFormFragment fragment = (TopicFormFragment) object;
        return new TopicFormUnbinder<TopicFormFragment>(fragment, finder, inner);
    }
}
