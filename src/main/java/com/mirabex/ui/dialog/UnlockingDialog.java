/*
 * A full-screen password prompt that back press and outside taps cannot cancel. onSubmit passes
 * the typed text to a CreatePresenter built with lock settings and validation messages. The
 * presenter answers through the UnlockingView methods: showMessage shows a toast, and close hides
 * the keyboard, dismisses and then tells the optional listener. A delayed task run from onStart
 * deals with the keyboard once the dialog is showing.
 */
package com.mirabex.ui.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirabex.R;
import com.mirabex.data.impl.LockSettingsImpl;
import com.mirabex.data.impl.ValidationMessagesImpl;
import com.mirabex.mvp.presenter.base.UnlockingPresenter;
import com.mirabex.ui.presenter.choice.CreatePresenter;
import com.mirabex.ui.view.choice.UnlockingView;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.util.KeyboardUtil;
import com.mirabex.ui.util.ToastUtil;

public class UnlockingDialog extends FullScreenDialogFragment implements UnlockingView {

    private UnlockingPresenter presenter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    /**
     * Set by the caller after construction and may stay null; close() checks it before calling
     * onUnlocked.
     */
    public OnUnlockedListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view takes container's layout params but is not attached; the fragment attaches the
        // returned view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_unlocking, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void close() {
        // The keyboard is hidden before dismiss(), while the field still has a window token. The
        // listener is told last.
        KeyboardUtil.hideKeyboard(mEtPassword.getWindowToken());
        dismiss();
        if (listener != null) {
            listener.onUnlocked();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog cannot be cancelled, so it leaves the screen only through close().
        setCancelable(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvTitle.setText(R.string.bm_lock);
        // The presenter gets this dialog as its view, so its answers arrive in showMessage and
        // close.
        presenter = new CreatePresenter(this, new LockSettingsImpl(),
                new ValidationMessagesImpl());
    }

    @Override
    public void showMessage(String message) {
        // Each message from the presenter appears as a toast; the dialog stays open.
        ToastUtil.showToast(getContext(), message);
    }

    @OnClick(R.id.btn_submit)
    public void onSubmit() {
        // A tap rejected by ClickThrottle sends nothing to the presenter.
        if (ClickThrottle.isClickAllowed()) {
            // The field's text is passed as it stands, so an empty field reaches checkPassword as
            // "".
            presenter.checkPassword(mEtPassword.getText().toString());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unlike the search dialogs, this task is posted with a 300 ms delay instead of on the
        // next loop pass.
        new Handler(Looper.getMainLooper()).postDelayed(new UnlockingDialogKeyboardTask(this), 300);
    }

    @Override
    public void onDestroyView() {
        // The presenter is destroyed and dropped before the parent teardown runs.
        presenter.destroy();
        presenter = null;
        super.onDestroyView();
    }
}
