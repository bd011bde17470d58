package com.mirabex.ui.fragment;

/**
 * Forwards a bound click to onAdditionClick, which applies the click throttle itself.
 */
final class TopicFormAdditionListener extends butterknife.a.a_2 {

    final TopicFormUnbinder binder;

    final TopicFormFragment fragment;

    TopicFormAdditionListener(TopicFormUnbinder unbinder, TopicFormFragment target) {
        binder = unbinder;
        fragment = target;
    }

    @Override
    public void a() {
        fragment.onAdditionClick();
    }
}
