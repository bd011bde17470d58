/*
 * Collects a password, its confirmation and a duration for a new lock and passes them to a
 * LockPresenter. The presenter is built in onViewCreated with this dialog as its LockCreateView.
 * It can therefore answer through close(), which hides the keyboard and dismisses, and through
 * either showMessage overload, both of which end in a toast. The close and submit buttons go
 * through ClickThrottle. onDismiss notifies the closed-listener, and onDestroyView destroys the
 * presenter before clearing both references.
 */
package com.mirabex.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mirabex.R;
import com.mirabex.data.impl.LockSettingsImpl;
import com.mirabex.data.impl.ValidationMessagesImpl;
import com.mirabex.ui.presenter.choice.LockPresenter;
import com.mirabex.ui.dialog2.LockSettingPresenter;
import com.mirabex.ui.view.choice.LockCreateView;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.util.KeyboardUtil;
import com.mirabex.ui.util.ToastUtil;

public class CreatingLockDialog extends FullScreenDialogFragment implements LockCreateView {
    @BindView(R.id.icon_close) ImageView mIconClose;
    @BindView(R.id.tv_title) TextView mTvTitle;

    @BindView(R.id.et_password) EditText mEtPassword;
    @BindView(R.id.et_confirmation) EditText mEtConfirmation;
    @BindView(R.id.et_duration) EditText mEtDuration;

    /**
     * Declared as LockSettingPresenter but assigned a LockPresenter in onViewCreated.
     */
    private LockSettingPresenter presenter;
    private OnLockDialogClosedListener dialogListener;

    public static CreatingLockDialog newInstance(OnLockDialogClosedListener dialogListener) {
        CreatingLockDialog dialog = new CreatingLockDialog();
        dialog.dialogListener = dialogListener;
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_creating_lock, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public final void close() {
        // Uses the password field's window token to hide the keyboard, then dismisses the dialog.
        KeyboardUtil.hideKeyboard(mEtPassword.getWindowToken());

        dismiss();
    }

    @Override
    public final void showMessage(int status) {
        // status is a string resource id. It is resolved with getString and then shown as a toast
        // by the String overload.
        showMessage(getString(status));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Glide.with(view.getContext())
            .load(R.drawable.cancel)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .priority(Priority.IMMEDIATE)
            .into(mIconClose);

        mTvTitle.setText(R.string.bm_lock);

        // The presenter is created only here, so onSubmit and onDestroyView depend on this having run.
        presenter = new LockPresenter(this, new LockSettingsImpl(), new ValidationMessagesImpl());
    }

    @Override
    public final void showMessage(String error) {
        ToastUtil.showToast(getContext(), error);
    }

    @OnClick
    public void onCloseClick() {
        if (ClickThrottle.isClickAllowed()) {
            // The close button takes the same path as a close requested through the view
            // interface, so the keyboard is hidden in both cases.
            close();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Every dismissal notifies onLockDialogClosed, not only the close button, unless it comes
        // after onDestroyView dropped the listener (the screen destroyed under the dialog).
        if (dialogListener != null)
            dialogListener.onLockDialogClosed();
    }

    @OnClick
    public void onSubmit() {
        if (ClickThrottle.isClickAllowed()) {
            // All three fields go to the presenter as raw text, with no trimming or parsing here.
            presenter.createLock(mEtPassword.getText().toString(),
                mEtConfirmation.getText().toString(),
                mEtDuration.getText().toString());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Posting to the main looper runs the task on a later pass of the message queue, after
        // onStart has returned, not inline.
        new Handler(Looper.getMainLooper()).post(new CreatingLockDialogKeyboardTask(this));
    }

    @Override
    public final void onDestroyView() {
        // presenter.destroy() runs before the reference is dropped.
        presenter.destroy();
        presenter = null;
        // Cleared after presenter.destroy(), so a dismissal that arrives later skips the callback
        // because of the null check in onDismiss.
        dialogListener = null;
        super.onDestroyView();
    }
}
