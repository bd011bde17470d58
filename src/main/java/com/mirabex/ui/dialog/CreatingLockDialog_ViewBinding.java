package com.mirabex.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.mirabex.R;

public final class CreatingLockDialog_ViewBinding<T extends CreatingLockDialog> implements Unbinder {
    private View closeView;
    private View submitView;
    protected T target;

    /**
     * Field assignments come first, so the dialog's views are set before any listener is attached.
     * Both listeners hold this target.
     */
    public CreatingLockDialog_ViewBinding(T target, c_2 finder, Object source) {
        this.target = target;
        target.mIconClose = finder.a(source, R.id.icon_close, "field 'mIconClose'", ImageView.class);
        target.mTvTitle = finder.a(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEtPassword = finder.a(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        target.mEtConfirmation = finder.a(source, R.id.et_confirmation, "field 'mEtConfirmation'", EditText.class);
        target.mEtDuration = finder.a(source, R.id.et_duration, "field 'mEtDuration'", EditText.class);
        // btn_close carries the click, while icon_close is bound only as a field and gets no
        // listener.
        this.closeView = finder.a(source, R.id.btn_close, "method 'onCloseClick'");
        this.closeView.setOnClickListener(new CreatingLockDialogCloseListener(this, target));
        this.submitView = finder.a(source, R.id.btn_submit, "method 'onSubmit'");
        this.submitView.setOnClickListener(new CreatingLockDialogSubmitListener(this, target));
    }
}
