package com.mirabex.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.mirabex.R;

/**
 * Binds the email field, the password field and the submit button. The target fields are written
 * directly, so they cannot be private, and the ids must exist in the inflated layout.
 */
public final class CreatingResettingEmailCodeFragmentUnbinder<T extends CreatingResettingEmailCodeFragment> implements Unbinder {

    protected T target;

    private View submitView;

    public CreatingResettingEmailCodeFragmentUnbinder(T target, butterknife.a.c_2 finder, Object source) {
        this.target = target;

        target.mEtEmail = finder.a(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
        target.mEtPassword = finder.a(source, R.id.et_password, "field 'mEtPassword'", EditText.class);

        // The button view is kept in a field. Its click goes to a listener that holds both this
        // binder and the target.
        submitView = finder.a(source, R.id.btn_submit, "method 'onSubmit'");
        submitView.setOnClickListener(new CreatingEmailSubmitAction(this, target));
    }

}
