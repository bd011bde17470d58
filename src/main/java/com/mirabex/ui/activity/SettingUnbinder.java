/*
 * Butter Knife binding for SettingActivity. The constructor stores seven views on the activity
 * (title, three containers, the sync and version buttons, and the OrcaSwitch lock) and gives
 * eleven buttons a debounced listener, one listener class per activity handler. unbind() is the
 * exact inverse: it nulls the activity fields and every listener and view reference, then target.
 * Construction needs a layout holding every id, because each lookup is required. unbind() may run
 * only once, because it dereferences target and the views.
 */
package com.mirabex.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mirabex.R;
import com.mirabex.orcaswitch.OrcaSwitch;

public final class SettingUnbinder<T extends SettingActivity>
  implements Unbinder
{

  /**
   * Activity receiving the bound views. It is set first in the constructor and cleared last in
   * unbind().
   */
  protected T target;
  /**
   * Views holding this binding's click listeners, kept so unbind() can detach each listener. Two
   * of them, sync and version, are also stored on the activity.
   */
  private View aboutView;
  private View closeView;
  private View guideView;
  private View resetEmailView;
  private View retrievePasswordView;
  private View signInView;
  private View signOutView;
  private View signUpView;
  private View syncView;
  private View updatePasswordView;
  private View versionView;

  public SettingUnbinder(final T target, butterknife.internal.Finder finder, Object source)
  {
    this.target = target;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mCtnAuthentication = finder.findRequiredView(source, R.id.ctn_authentication, "field 'mCtnAuthentication'");
    target.mCtnIdentity = finder.findRequiredView(source, R.id.ctn_identity, "field 'mCtnIdentity'");
    // Sync is looked up once and used twice: castView types it as a TextView for mBtnSync, while
    // the untyped reference carries the listener.
    View syncButton = finder.findRequiredView(source, R.id.btn_sync, "field 'mBtnSync' and method 'onSyncClick'");
    target.mBtnSync = finder.castView(syncButton, R.id.btn_sync, "field 'mBtnSync'", TextView.class);
    syncView = syncButton;
    syncView.setOnClickListener(new SettingSyncListener(this, target));
    View versionButton = finder.findRequiredView(source, R.id.btn_version, "field 'mBtnVersion' and method 'onVersionClick'");
    target.mBtnVersion = finder.castView(versionButton, R.id.btn_version, "field 'mBtnVersion'", TextView.class);
    versionView = versionButton;
    versionView.setOnClickListener(new SettingVersionListener(this, target));
    // Lock is bound as a plain field and gets no click listener here.
    target.mBtnLock = finder.findRequiredViewAsType(source, R.id.btn_lock, "field 'mBtnLock'", OrcaSwitch.class);
    target.mCtnSignOut = finder.findRequiredView(source, R.id.ctn_sign_out, "field 'mCtnSignOut'");
    // From here on, buttons only get listeners; the activity holds no field for them.
    closeView = finder.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    closeView.setOnClickListener(new SettingCloseListener(this, target));
    guideView = finder.findRequiredView(source, R.id.btn_guide, "method 'onGuideClick'");
    guideView.setOnClickListener(new SettingGuideListener(this, target));
    aboutView = finder.findRequiredView(source, R.id.btn_about, "method 'onAboutClick'");
    aboutView.setOnClickListener(new SettingAboutListener(this, target));
    signOutView = finder.findRequiredView(source, R.id.btn_sign_out, "method 'onSignOutClick'");
    signOutView.setOnClickListener(new SettingSignOutListener(this, target));
    signInView = finder.findRequiredView(source, R.id.btn_sign_in, "method 'onSignInClick'");
    signInView.setOnClickListener(new SettingSignInListener(this, target));
    signUpView = finder.findRequiredView(source, R.id.btn_sign_up, "method 'onSignUpClick'");
    signUpView.setOnClickListener(new SettingSignUpListener(this, target));
    retrievePasswordView = finder.findRequiredView(source, R.id.btn_retrieve_password, "method 'onRetrievePasswordClick'");
    retrievePasswordView.setOnClickListener(new SettingRetrievePasswordListener(this, target));
    updatePasswordView = finder.findRequiredView(source, R.id.btn_update_password, "method 'onUpdatePasswordClick'");
    updatePasswordView.setOnClickListener(new SettingUpdatePasswordListener(this, target));
    resetEmailView = finder.findRequiredView(source, R.id.btn_reset_email, "method 'onResetEmailClick'");
    resetEmailView.setOnClickListener(new SettingResetEmailListener(this, target));
  }

  @Override
  public void unbind()
  {
    // Local copy, so the activity fields are cleared through one reference before this.target is
    // nulled at the end.
    T target = this.target;
    target.mTvTitle = null;
    target.mCtnAuthentication = null;
    target.mCtnIdentity = null;
    target.mBtnSync = null;
    target.mBtnVersion = null;
    target.mBtnLock = null;
    target.mCtnSignOut = null;
    // Each listener is detached before its view is dropped, so the views stop calling into the
    // activity after unbinding.
    aboutView.setOnClickListener(null);
    aboutView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    guideView.setOnClickListener(null);
    guideView = null;
    resetEmailView.setOnClickListener(null);
    resetEmailView = null;
    retrievePasswordView.setOnClickListener(null);
    retrievePasswordView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    signOutView.setOnClickListener(null);
    signOutView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
    syncView.setOnClickListener(null);
    syncView = null;
    updatePasswordView.setOnClickListener(null);
    updatePasswordView = null;
    versionView.setOnClickListener(null);
    versionView = null;
    this.target = null;
  }
}
