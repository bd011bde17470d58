/*
 * Connects a CreatingResettingEmailCodeFragment to its layout. The constructor fills the
 * fragment's mEtEmail and mEtPassword fields and puts a click listener on the submit button.
 * unbind undoes each of these, so the views no longer point back at the fragment.
 */
package com.mirabex.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.mirabex.R;

public final class CreatingResettingEmailCodeFragmentUnbinder<T extends CreatingResettingEmailCodeFragment> implements Unbinder {

    protected T target;

    private View submitView;

    public CreatingResettingEmailCodeFragmentUnbinder(T target, butterknife.internal.Finder finder, Object source) {
        this.target = target;

        target.mEtEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
        target.mEtPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);

        submitView = finder.findRequiredView(source, R.id.btn_submit, "method 'onSubmit'");
        submitView.setOnClickListener(new CreatingEmailSubmitAction(this, target));
    }

    @Override
    public void unbind() {
        target.mEtEmail = null;
        target.mEtPassword = null;
        submitView.setOnClickListener(null);
        submitView = null;
        // target is cleared last, so unbind must run at most once, since a second call would
        // dereference a null target.
        target = null;
    }
}
