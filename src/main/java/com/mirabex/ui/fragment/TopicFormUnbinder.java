/*
 * Extends FormFragmentBinder to also wire the topic form's plus and submit buttons to
 * onAdditionClick and onSubmit through debouncing listeners. unbind detaches them again after the
 * superclass unbinds.
 */
package com.mirabex.ui.fragment;

import android.view.View;

import com.mirabex.R;

public final class TopicFormUnbinder<T extends TopicFormFragment> extends FormFragmentBinder<T> {

    private View plusView;
    private View submitView;

    public TopicFormUnbinder(T fragment, butterknife.internal.Finder finder, Object source) {
        super(fragment, finder, source);

        this.plusView = finder.findRequiredView(source, R.id.btn_plus, "method 'onAdditionClick'");
        this.plusView.setOnClickListener(new TopicFormAdditionListener(this, fragment));
        this.submitView = finder.findRequiredView(source, R.id.btn_submit, "method 'onSubmit'");
        this.submitView.setOnClickListener(new TopicFormSubmitListener(this, fragment));
    }

    @Override
    public void unbind() {
        super.unbind();
        // Clearing the listeners drops their references to the fragment, so after unbind the views
        // no longer hold it.
        this.plusView.setOnClickListener(null);
        this.plusView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
