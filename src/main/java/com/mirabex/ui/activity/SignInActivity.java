/*
 * Sign-in screen: onCreate fills the email field from EmailStore when one is stored and builds
 * LoginPresenter with its three collaborators. onSubmit sends the trimmed email and password to
 * the presenter, but only when ClickThrottle allows the tap and a network is available. The
 * presenter answers through SignInView with error toasts, a loading dialog, a switch-account
 * warning and the unlocking dialog, and closes the screen when done. The warning's continue button
 * comes back through onClicked to presenter.signIn. proposalDialog and loadingDialog are each
 * cleared by their own dismiss method, and lifecycle events are forwarded to the presenter until
 * onDestroy nulls it.
 */
package com.mirabex.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mirabex.R;
import com.mirabex.data.impl.ActionServiceImpl;
import com.mirabex.data.impl.LockSettingsImpl;
import com.mirabex.data.impl.ValidationMessagesImpl;
import com.mirabex.data.local.EmailStore;
import com.mirabex.ui.view.SignInContract;
import com.mirabex.notes.editor.LoginPresenter;
import com.mirabex.view.contract.SignInView;
import com.mirabex.ui.dialog.DialogOptions;
import com.mirabex.ui.dialog.MirabexDialog;
import com.mirabex.ui.dialog.UnlockingDialog;
import com.mirabex.ui.dialog.part.ButtonListener;
import com.mirabex.ui.dialog.part.ButtonPartBuilder;
import com.mirabex.ui.dialog.part.DividerPartBuilder;
import com.mirabex.ui.dialog.part.LoadingPartBuilder;
import com.mirabex.ui.dialog.part.PartBuilder;
import com.mirabex.ui.dialog.part.TextBodyPartBuilder;
import com.mirabex.ui.util.ActivityTransitions;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.util.DeviceUtil;
import com.mirabex.ui.util.ToastUtil;

/**
 * Sign-in screen. LoginPresenter drives its dialogs through the SignInView callbacks, and
 * ButtonListener receives the button of the dialog built in showSwitchAccountWarning.
 */
public class SignInActivity extends AppCompatActivity implements SignInView, ButtonListener {

    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    /**
     * Set at the end of onCreate and nulled in onDestroy; each forwarding method expects it to be
     * set.
     */
    private SignInContract presenter;
    /**
     * Holds the switch-account warning built by showSwitchAccountWarning, or null once it has been
     * dismissed.
     */
    private MirabexDialog proposalDialog;
    /**
     * Holds the dialog built by showLoadingDialog, or null after dismissLoadingDialog.
     */
    private MirabexDialog loadingDialog;

    @Override
    public final void onClicked() {
        // Only the showSwitchAccountWarning dialog passes this as its listener. Clicks refused by
        // ClickThrottle are dropped.
        if (ClickThrottle.isClickAllowed()) {
            presenter.signIn();
        }
    }

    @Override
    public final void showError(String errorMessage) {
        // Shown as a toast, so the error does not block the form.
        ToastUtil.showToast(this, errorMessage);
    }

    @Override
    public final void showUnlockingDialog() {
        // Checking the tag first keeps a second unlocking dialog from stacking on one already
        // attached.
        if (getSupportFragmentManager().findFragmentByTag("unlocking_dialog") == null) {
            new UnlockingDialog().show(getSupportFragmentManager(), "unlocking_dialog");
        }
    }

    @Override
    public final void dismissSwitchAccountWarning() {
        // Dismissing and nulling makes repeat calls no-ops and lets showSwitchAccountWarning build a
        // fresh dialog.
        if (proposalDialog != null) {
            proposalDialog.dismiss();
            proposalDialog = null;
        }
    }

    @Override
    public final void showLoadingDialog() {
        final DialogOptions dialogOptions = new DialogOptions();
        dialogOptions.parts = new PartBuilder[]{
                new LoadingPartBuilder(getString(R.string.bm_session_create))
        };
        // These are the same options as the other loading dialogs. The dialog is not cancelable,
        // so it stays until dismissLoadingDialog dismisses it.
        dialogOptions.widthMode = 2;
        dialogOptions.verticalPosition = 4;
        dialogOptions.cancelable = false;
        dialogOptions.windowAnimations = R.style.CustomAnimation_Slide;
        loadingDialog = MirabexDialog.newInstance(dialogOptions);
        loadingDialog.show(getSupportFragmentManager(), "loading_dialog");
    }

    @Override
    public final void dismissLoadingDialog() {
        // Dismissing and nulling makes repeat calls no-ops and lets the next showLoadingDialog
        // build a fresh dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public final void close() {
        // Closes with the downward transition, the same one the back key uses.
        ActivityTransitions.finishActivityDown(this);
    }

    @Override
    public final void showSwitchAccountWarning() {
        final DialogOptions dialogOptions = new DialogOptions();
        dialogOptions.widthMode = 4;
        dialogOptions.verticalPosition = 4;
        // Because the warning is cancelable, dismissing it without tapping the button means
        // presenter.signIn is not called.
        dialogOptions.cancelable = true;
        dialogOptions.windowAnimations = R.style.CustomAnimation_Slide;
        dialogOptions.parts = new PartBuilder[]{
                (new TextBodyPartBuilder(getString(R.string.bm_user_switch_tip))),
                new DividerPartBuilder(),
                new ButtonPartBuilder(getString(R.string.bm_session_create_continue), this)
        };
        proposalDialog = MirabexDialog.newInstance(dialogOptions);
        proposalDialog.show(getSupportFragmentManager(), "proposal_dialog");
    }

    @Override
    public void onBackPressed() {
        // Back finishes directly and does not pass through presenter.onClose as the close icon
        // does.
        ActivityTransitions.finishActivityDown(this);
    }

    @OnClick
    public void onCloseClick() {
        if (ClickThrottle.isClickAllowed()) {
            // Clicks refused by ClickThrottle are dropped, so onClose is not reached for them.
            presenter.onClose();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);
        ImageView closeIcon = (ImageView) findViewById(R.id.icon_close);
        Glide.with(this).load(R.drawable.cancel).diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(com.bumptech.glide.Priority.IMMEDIATE).into(closeIcon);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.bm_session_create);
        String email = EmailStore.getEmail();
        // TextUtils.isEmpty is true for both null and an empty string, so the field keeps its
        // layout default when no email is stored.
        if (!TextUtils.isEmpty(email)) {
            ((EditText) findViewById(R.id.et_email)).setText(email);
        }
        // Created only after the views are bound and the email is filled in, so its first
        // callbacks find the form ready.
        presenter = new LoginPresenter(this, new ActionServiceImpl(),
                new LockSettingsImpl(), new ValidationMessagesImpl());
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed and then nulled before super.onDestroy, so no callback after
        // this point can reach it through this field.
        presenter.destroy();
        presenter = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The presenter pauses before super.onPause and resumes after super.onResume, so it only
        // runs while the activity is resumed.
        presenter.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick
    public void onSubmit() {
        if (ClickThrottle.isClickAllowed()) {
            // The offline check happens here, so the presenter only sees a submit when a network
            // is available.
            if (DeviceUtil.isNetworkAvailable()) {
                presenter.onSubmit(((EditText) findViewById(R.id.et_email)).getText().toString().trim(),
                        ((EditText) findViewById(R.id.et_password)).getText().toString().trim());
            } else {
                ToastUtil.showToast(this, getString(R.string.error_message_offline));
            }
        }
    }
}
