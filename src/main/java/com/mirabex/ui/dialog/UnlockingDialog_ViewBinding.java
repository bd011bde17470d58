package com.mirabex.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.mirabex.R;

public final class UnlockingDialog_ViewBinding<T extends UnlockingDialog> implements Unbinder {
    private View submitView;
    protected T target;

    /**
     * Fills the dialog's view fields from source. The submit listener holds this same target, so
     * clicks act on it.
     */
    public UnlockingDialog_ViewBinding(T target, c_2 finder, Object source) {
        this.target = target;
        target.mTvTitle = finder.a(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEtPassword = finder.a(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        // Kept in a field, unlike the title and password views.
        this.submitView = finder.a(source, R.id.btn_submit, "method 'onSubmit'");
        this.submitView.setOnClickListener(new UnlockingDialogSubmitListener(this, target));
    }
}
