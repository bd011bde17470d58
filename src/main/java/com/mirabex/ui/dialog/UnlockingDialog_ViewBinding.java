/*
 * Binds the unlocking dialog's title and password field and hooks its submit button to onSubmit.
 * unbind clears both fields, removes the handler and drops the target.
 */
package com.mirabex.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mirabex.R;

public final class UnlockingDialog_ViewBinding<T extends UnlockingDialog> implements Unbinder {
    private View submitView;
    protected T target;

    public UnlockingDialog_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // This sets mEtPassword, the field that UnlockingDialogKeyboardTask reads when run.
        target.mEtPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        this.submitView = finder.findRequiredView(source, R.id.btn_submit, "method 'onSubmit'");
        this.submitView.setOnClickListener(new UnlockingDialogSubmitListener(this, target));
    }

    @Override
    public void unbind() {
        target.mTvTitle = null;
        target.mEtPassword = null;
        // Detaching first stops taps from reaching onSubmit after the fields are null.
        submitView.setOnClickListener(null);
        submitView = null;
        target = null;
    }
}
