/*
 * A screen with one email field and two buttons. The code button passes the email to
 * useReceivedCode. Submit passes it to requestPasswordCode, but only while the network is
 * available, and otherwise shows an offline message. Both clicks must first pass the shared click
 * throttle. The presenter is created in onCreate and destroyed in onDestroy, and showMessage turns
 * any message into a toast.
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
import com.mirabex.ui.page.CreatingPasswordCodeContract;
import com.mirabex.presenter.edit.FolderPresenter;
import com.mirabex.ui.view.edit.CreatingPasswordCodeView;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.util.DeviceUtil;
import com.mirabex.ui.util.ToastUtil;

/**
 * Collects an email for two actions of a FolderPresenter held as a CreatingPasswordCodeContract.
 */
public class CreatingResettingPasswordCodeFragment extends android.support.v4.app.Fragment
        implements CreatingPasswordCodeView {

    /**
     * This is the only input, and it is read fresh on each click.
     */
    @BindView(R.id.et_email)        EditText mEtEmail;

    private CreatingPasswordCodeContract presenter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container supplies layout params only, because the fragment manager attaches the
        // returned view.
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.fragment_create_reset_password_code, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new presenter is built here each time. onDestroy() relies on it being non-null.
        presenter = new FolderPresenter(this, new ActionServiceImpl(),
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

    @OnClick(R.id.btn_code) public void onCodeClick() {
        // Each button checks the same throttle, so a quick tap on the other button right after an
        // allowed click is refused too.
        if (!ClickThrottle.isClickAllowed()) return;

        // Unlike submit, this path has no network check and runs offline as well.
        presenter.useReceivedCode(mEtEmail.getText().toString());
    }

    @OnClick(R.id.btn_submit) public void onSubmit() {
        if (!ClickThrottle.isClickAllowed()) return;

        if (DeviceUtil.isNetworkAvailable()) {
            // The email is sent as typed, with no trimming here.
            presenter.requestPasswordCode(mEtEmail.getText().toString());
        }
        else {
            // The offline text goes through showMessage, so it shows as the same kind of toast as
            // any other message.
            showMessage(getString(R.string.error_message_offline));
        }
    }
}
