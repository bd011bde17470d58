package com.mirabex.ui.fragment;

/**
 * Forwards a bound click to onSubmit, which applies the click throttle itself.
 */
final class TopicFormSubmitListener extends butterknife.a.a_2 {

    final TopicFormUnbinder binder;

    final TopicFormFragment fragment;

    TopicFormSubmitListener(TopicFormUnbinder unbinder, TopicFormFragment target) {
        binder = unbinder;
        fragment = target;
    }

    @Override
    public void a() {
        fragment.onSubmit();
    }
}
