/*
 * A screen with email and password fields and a submit button. Each accepted click sends both
 * values to requestEmailCode, but only while the network is available; offline, an error toast
 * shows instead. The presenter is created in onCreate and destroyed in onDestroy. The fragment
 * passes itself to the presenter as the view, and its showMessage turns any message into a toast.
 * The framework calls onCreateView after onCreate, so the presenter already exists by the time the
 * button can be clicked.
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
import com.mirabex.ui.page.CreatingEmailCodeContract;
import com.mirabex.presenter.edit.ShareLinkPresenter;
import com.mirabex.ui.view.edit.CreatingEmailCodeView;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.util.DeviceUtil;
import com.mirabex.ui.util.ToastUtil;

/**
 * Passes an email and a password to a ShareLinkPresenter held as a CreatingEmailCodeContract.
 */
public class CreatingResettingEmailCodeFragment extends android.support.v4.app.Fragment
        implements CreatingEmailCodeView {

    /**
     * Both fields are bound in onCreateView and read only when submit is clicked.
     */
    @BindView(R.id.et_email)        EditText mEtEmail;
    @BindView(R.id.et_password)     EditText mEtPassword;

    private CreatingEmailCodeContract presenter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is used only for layout params; the view is not attached here, because the
        // fragment manager attaches the returned view itself.
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.fragment_create_reset_email_code, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new presenter is built here each time. onDestroy() relies on it being non-null.
        presenter = new ShareLinkPresenter(this, new ActionServiceImpl(),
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
        // A tap too soon after an allowed click returns here, before any field is read.
        if (!ClickThrottle.isClickAllowed()) return;

        if (DeviceUtil.isNetworkAvailable()) {
            // Both values are sent as typed, with no trimming or checks in this class.
            presenter.requestEmailCode(mEtEmail.getText().toString(),
                    mEtPassword.getText().toString());
        }
        else {
            // Offline, the presenter is never called, and only this toast shows.
            ToastUtil.showToast(getContext(), getString(R.string.error_message_offline));
        }
    }
}
