/*
 * A screen with password and confirmation fields and a submit button. Each accepted click sends
 * both values to resetPassword, but only while the network is available; offline, it shows a
 * message instead. The presenter is created in onCreate and destroyed in onDestroy. The fragment
 * passes itself to the presenter as the view, and its showMessage turns any message into a toast.
 * Because onCreateView runs after onCreate, the presenter exists before the button can be clicked.
 */
package com.mirabex.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirabex.R;
import com.mirabex.data.impl.ActionServiceImpl;
import com.mirabex.data.impl.ValidationMessagesImpl;
import com.mirabex.ui.page.ResettingPasswordContract;
import com.mirabex.presenter.edit.TaskPresenter;
import com.mirabex.ui.view.edit.ResettingPasswordView;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.util.DeviceUtil;
import com.mirabex.ui.util.ToastUtil;

/**
 * Collects a new password and its confirmation for a TaskPresenter, a ResettingPasswordContract.
 */
public class ResettingPasswordFragment extends android.support.v4.app.Fragment
        implements ResettingPasswordView {

    /**
     * Both fields are bound in onCreateView and read only when submit is clicked.
     */
    @BindView(R.id.et_password)         EditText mEtPassword;
    @BindView(R.id.et_confirmation)     EditText mEtConfirmation;

    private ResettingPasswordContract presenter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container supplies layout params only, because the fragment manager attaches the
        // returned view.
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.fragment_reset_password, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new presenter is built here each time. onDestroy() relies on it being non-null.
        presenter = new TaskPresenter(this, new ActionServiceImpl(),
                               new ValidationMessagesImpl());
    }

    @Override
    public final void onDestroy() {
        // destroy runs before the reference is dropped and before super.onDestroy().
        presenter.destroy();
        presenter = null;

        super.onDestroy();
    }

    @Override
    public final void showMessage(String message) {
        // getContext() gives the host's context while the fragment is attached.
        ToastUtil.showToast(getContext(), message);
    }

    @OnClick(R.id.btn_submit) public void onSubmit() {
        // A tap too soon after an allowed click returns here, before either field is read.
        if (!ClickThrottle.isClickAllowed()) return;

        if (DeviceUtil.isNetworkAvailable()) {
            // Both strings are sent as typed. Nothing in this class compares them or checks them
            // for empty input.
            presenter.resetPassword(mEtPassword.getText().toString(),
                    mEtConfirmation.getText().toString());
        }
        else {
            // Offline, resetPassword is never called, and the message shows as a toast through
            // showMessage.
            showMessage(getString(R.string.error_message_offline));
        }
    }
}
