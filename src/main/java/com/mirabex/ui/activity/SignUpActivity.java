/*
 * Collects an email and password and hands them to a RegisterPresenter, which answers through the
 * SignUpView methods by showing toasts, the unlocking dialog, a loading dialog or a switch-account
 * warning, or by closing the screen. onCreate builds the presenter last, after the layout,
 * bindings and header are set up. onPause, onResume and onDestroy forward to the presenter's
 * pause, resume and destroy. The warning dialog's continue button calls back into onClicked, which
 * asks the presenter to sign up. Each dialog is kept in a field so its dismiss method can close
 * that instance and clear the field.
 */
package com.mirabex.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.mirabex.ui.view.SignUpContract;
import com.mirabex.notes.editor.RegisterPresenter;
import com.mirabex.view.contract.SignUpView;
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
 * Sign-up screen. The presenter drives it through the SignUpView callbacks, and it also handles
 * the continue button of the proposal dialog.
 */
public class SignUpActivity extends AppCompatActivity implements SignUpView, ButtonListener {

  /**
   * Filled in by ButterKnife.bind in onCreate.
   */
  @BindView(R.id.btn_submit)
  TextView mBtnSubmit;

  // 帳號提案 dialog
  private MirabexDialog proposalDialog;
  // 讀取中 dialog
  private MirabexDialog loadingDialog;
  /**
   * Set in onCreate and cleared in onDestroy; every click handler and lifecycle forwarder below
   * calls through it.
   */
  private SignUpContract presenter;

  /**
   * Called by the continue button built in showSwitchAccountWarning. Taps that ClickThrottle
   * rejects are dropped.
   */
  @Override public final void onClicked() {
    if (ClickThrottle.isClickAllowed()) {
      presenter.signUp();
    }
  }

  /**
   * Resolves the string resource first, while showError shows the text it is given unchanged.
   */
  @Override public final void showToast(int resId) {
    ToastUtil.showToast(this, getString(resId));
  }

  @Override public final void showError(String title) {
    ToastUtil.showToast(this, title);
  }

  @Override
  public final void showUnlockingDialog() {
    // 尚未顯示解鎖對話框時才顯示
    if (getSupportFragmentManager().findFragmentByTag("unlocking_dialog") == null) {
      // The tag given to show is the same one the lookup above checks, so a second call while this
      // dialog is attached does nothing.
      new UnlockingDialog().show(getSupportFragmentManager(), "unlocking_dialog");
    }
  }

  /**
   * The null check makes this a no-op when no warning is shown or it was already dismissed;
   * clearing the field keeps a repeat call from dismissing the same dialog twice.
   */
  @Override public final void dismissSwitchAccountWarning() {
    if (proposalDialog != null) {
      proposalDialog.dismiss();
      proposalDialog = null;
    }
  }

  /**
   * Shows the loading dialog and keeps the reference so dismissLoadingDialog can dismiss it later.
   */
  @Override public final void showLoadingDialog() {
    DialogOptions options = new DialogOptions();
    options.parts = new PartBuilder[] {
        new LoadingPartBuilder(getString(R.string.bm_user_create)),
    };
    options.widthMode = 2;
    options.verticalPosition = 4;
    // The user cannot cancel this dialog; only dismissLoadingDialog removes it.
    options.cancelable = false;
    options.windowAnimations = R.style.CustomAnimation_Slide;

    // The new instance replaces whatever loadingDialog held before.
    loadingDialog = MirabexDialog.newInstance(options);
    loadingDialog.show(getSupportFragmentManager(), "loading_dialog");
  }

  @Override public final void dismissLoadingDialog() {
    // Same pattern as dismissSwitchAccountWarning: dismiss once, then clear so later calls do
    // nothing.
    if (loadingDialog != null) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
  }

  /**
   * Uses the same ActivityTransitions call as onBackPressed, so a close from the presenter and a
   * back press leave the screen the same way.
   */
  @Override public final void close() {
    ActivityTransitions.finishActivityDown(this);
  }

  /**
   * A cancelable dialog of tip text, divider and continue button; passing this activity as the
   * button's listener sends the button tap to onClicked. The instance is kept so
   * dismissSwitchAccountWarning can close it.
   */
  @Override public final void showSwitchAccountWarning() {
    DialogOptions options = new DialogOptions();
    options.widthMode = 4;
    options.verticalPosition = 4;
    options.cancelable = true;
    options.windowAnimations = R.style.CustomAnimation_Slide;
    options.parts = new PartBuilder[] {
        new TextBodyPartBuilder(getString(R.string.bm_user_switch_tip)),
        new DividerPartBuilder(),
        new ButtonPartBuilder(getString(R.string.bm_user_create_continue), SignUpActivity.this)
    };

    proposalDialog = MirabexDialog.newInstance(options);
    proposalDialog.show(getSupportFragmentManager(), "proposal_dialog");
  }

  /**
   * super is not called; finishing goes through ActivityTransitions instead of the default back
   * handling.
   */
  @Override public void onBackPressed() {
    ActivityTransitions.finishActivityDown(this);
  }

  /**
   * Unlike onBackPressed, this does not finish the activity itself; the tap goes to
   * presenter.onClose.
   */
  @OnClick
  public void onCloseClick() {
    // 如果點擊事件沒有被過濾
    if (ClickThrottle.isClickAllowed()) {
      presenter.onClose();
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_sign_up);

    // Must follow setContentView, because the bound views are looked up in the layout set above.
    ButterKnife.bind(this);

    // The close icon is loaded with no disk cache and at immediate priority.
    Glide.with(this)
        .load(R.drawable.cancel)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .priority(com.bumptech.glide.Priority.IMMEDIATE)
        .into((ImageView) findViewById(R.id.icon_close));

    ((TextView) findViewById(R.id.tv_title)).setText(R.string.bm_user_create);

    // The activity passes itself as the view, so the presenter's callbacks land in the SignUpView
    // methods above.
    presenter = new RegisterPresenter(
        this,
        new ActionServiceImpl(),
        new LockSettingsImpl(),
        new ValidationMessagesImpl());
  }

  @Override protected void onDestroy() {
    // The presenter is destroyed and released before super.onDestroy runs.
    presenter.destroy();
    presenter = null;

    super.onDestroy();
  }

  /**
   * Stops the presenter before the activity pauses. This pairs with resume in onResume.
   */
  @Override public void onPause() {
    presenter.pause();

    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();

    // Resume runs after super.onResume, mirroring pause before super.onPause.
    presenter.resume();
  }

  /**
   * Only delegates to super.
   */
  @SuppressWarnings("EmptyMethod") @Override public void onStop() {
    super.onStop();
  }

  @OnClick
  public void onSubmit() {
    // The network check comes before the fields are read, so an offline tap shows
    // error_message_offline and never reaches the presenter.
    if (ClickThrottle.isClickAllowed()) {
      if (DeviceUtil.isNetworkAvailable()) {
        String email = ((EditText) findViewById(R.id.et_email)).getText().toString().trim();
        String password = ((EditText) findViewById(R.id.et_password)).getText().toString().trim();

        presenter.onSubmit(email, password);
      } else {
        showToast(R.string.error_message_offline);
      }
    }
  }
}
