/*
 * Passes each click that butterknife's debouncing lets through to
 * TopicFormFragment.onAdditionClick. binder holds the TopicFormUnbinder that created the listener.
 */
package com.mirabex.ui.fragment;

final class TopicFormAdditionListener extends butterknife.internal.DebouncingOnClickListener {

    final TopicFormUnbinder binder;

    final TopicFormFragment fragment;

    TopicFormAdditionListener(TopicFormUnbinder unbinder, TopicFormFragment target) {
        binder = unbinder;
        fragment = target;
    }

    @Override
    public void doClick(android.view.View v) {
        fragment.onAdditionClick();
    }
}
