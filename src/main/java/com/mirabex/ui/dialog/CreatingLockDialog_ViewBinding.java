/*
 * Wires the lock-creation dialog to its layout. The constructor finds five views and stores them
 * in the dialog's fields, then attaches click handlers to the close and submit buttons that call
 * onCloseClick and onSubmit. unbind reverses every step, so the fields, the listeners and the
 * target are all null afterwards.
 */
package com.mirabex.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mirabex.R;

public final class CreatingLockDialog_ViewBinding<T extends CreatingLockDialog> implements Unbinder {
    /**
     * The button views are kept here so unbind can detach their listeners.
     */
    private View closeView;
    private View submitView;
    protected T target;

    public CreatingLockDialog_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.mIconClose = finder.findRequiredViewAsType(source, R.id.icon_close, "field 'mIconClose'", ImageView.class);
        target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEtPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        target.mEtConfirmation = finder.findRequiredViewAsType(source, R.id.et_confirmation, "field 'mEtConfirmation'", EditText.class);
        target.mEtDuration = finder.findRequiredViewAsType(source, R.id.et_duration, "field 'mEtDuration'", EditText.class);
        // Each description string is used in the error thrown when that view is missing from the
        // source.
        this.closeView = finder.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
        this.closeView.setOnClickListener(new CreatingLockDialogCloseListener(this, target));
        this.submitView = finder.findRequiredView(source, R.id.btn_submit, "method 'onSubmit'");
        this.submitView.setOnClickListener(new CreatingLockDialogSubmitListener(this, target));
    }

    @Override
    public void unbind() {
        target.mIconClose = null;
        target.mTvTitle = null;
        target.mEtPassword = null;
        target.mEtConfirmation = null;
        target.mEtDuration = null;
        // Detaching the listener stops further clicks from reaching a dialog whose fields are now
        // null.
        closeView.setOnClickListener(null);
        closeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        target = null;
    }
}
