/*
 * Passes each click that butterknife's debouncing lets through to TopicFormFragment.onSubmit,
 * where ClickThrottle is checked before the note text goes to the view.
 */
package com.mirabex.ui.fragment;

final class TopicFormSubmitListener extends butterknife.internal.DebouncingOnClickListener {

    final TopicFormUnbinder binder;

    final TopicFormFragment fragment;

    TopicFormSubmitListener(TopicFormUnbinder unbinder, TopicFormFragment target) {
        binder = unbinder;
        fragment = target;
    }

    @Override
    public void doClick(android.view.View v) {
        fragment.onSubmit();
    }
}
