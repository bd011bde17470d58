/*
 * Takes a code typed into mEtCode and sends it to the presenter through submitPasswordCode, and
 * also lets the user ask for the code again. The presenter is built in onCreate with this fragment
 * as its view, reports back through showMessage as a toast, and is destroyed in onDestroy.
 * ButterKnife binds the field and both clicks when the view is created.
 */
package com.mirabex.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.mirabex.ui.page.SubmittingPasswordCodeContract;
import com.mirabex.presenter.edit.AttachmentPresenter;
import com.mirabex.ui.view.edit.SubmittingPasswordCodeView;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.util.DeviceUtil;
import com.mirabex.ui.util.ToastUtil;

public class SubmittingResettingPasswordCodeFragment extends Fragment implements SubmittingPasswordCodeView {

    /**
     * Seen only through the contract interface, and the only object assigned to it is an
     * AttachmentPresenter.
     */
    private SubmittingPasswordCodeContract presenter;
    @BindView(R.id.et_code)
    EditText mEtCode;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false since the fragment manager attaches the returned view itself.
        final View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_submit_reset_password_code, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // presenter is created here and used by both click handlers and onDestroy with no null check.
        presenter = new AttachmentPresenter(this, new ActionServiceImpl(), new ValidationMessagesImpl());
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(getContext(), message);
    }

    @OnClick
    public void onCodeClick() {
        // Clicks the throttle rejects are dropped silently.
        if (!ClickThrottle.isClickAllowed())
            return;
        // Unlike onSubmit, this path does no network check before calling the presenter.
        presenter.requestPasswordCodeAgain();
    }

    @OnClick
    public void onSubmit() {
        if (!ClickThrottle.isClickAllowed())
            return;
        // When offline, the code is not sent and the user only sees the offline toast.
        if (DeviceUtil.isNetworkAvailable()) {
            presenter.submitPasswordCode(mEtCode.getText().toString());
        } else {
            showMessage(getString(R.string.error_message_offline));
        }
    }

    @Override
    public void onDestroy() {
        // presenter.destroy() must run while the field is still set. The field is cleared only
        // after that, and before super.onDestroy().
        presenter.destroy();
        presenter = null;
        super.onDestroy();
    }
}
