/*
 * Screen for changing a password from current, new and confirmation fields. It is driven by a
 * PasswordPresenter created in onCreate, which is given this activity as its view. Submit and
 * close clicks pass ClickThrottle before reaching the presenter. The UpdatingPasswordView methods
 * show or hide a loading dialog, toast messages, open the unlocking dialog or close the screen.
 * The presenter follows the lifecycle: resumed after super.onResume, paused before super.onPause,
 * destroyed and released in onDestroy.
 */
package com.mirabex.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mirabex.R;
import com.mirabex.data.impl.ActionServiceImpl;
import com.mirabex.data.impl.LockSettingsImpl;
import com.mirabex.data.impl.ValidationMessagesImpl;
import com.mirabex.ui.view.UpdatingPasswordContract;
import com.mirabex.notes.editor.PasswordPresenter;
import com.mirabex.view.contract.UpdatingPasswordView;
import com.mirabex.ui.dialog.DialogOptions;
import com.mirabex.ui.dialog.MirabexDialog;
import com.mirabex.ui.dialog.UnlockingDialog;
import com.mirabex.ui.dialog.part.LoadingPartBuilder;
import com.mirabex.ui.dialog.part.PartBuilder;
import com.mirabex.ui.util.ActivityTransitions;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.util.DeviceUtil;
import com.mirabex.ui.util.ToastUtil;

public class UpdatingPasswordActivity extends android.support.v7.app.AppCompatActivity
  implements UpdatingPasswordView
{

  @BindView(R.id.tv_title)
  TextView mTvTitle;
  /**
   * Set by showProgress() and nulled by hideProgress(), so hideProgress() is harmless when nothing
   * is showing.
   */
  private MirabexDialog loadingDialog;
  private UpdatingPasswordContract presenter;

  @Override
  public final void showProgress()
  {
    // Builds a dialog with a single loading part labeled with the password-update string.
    DialogOptions dialogOptions = new DialogOptions();
    dialogOptions.parts = new PartBuilder[] {
      new LoadingPartBuilder(getString(R.string.bm_user_password_update))
    };
    // widthMode and verticalPosition are passed to DialogOptions unchanged.
    dialogOptions.widthMode = 2;
    dialogOptions.verticalPosition = 4;
    // Not cancelable, so within this class only hideProgress() dismisses it.
    dialogOptions.cancelable = false;
    dialogOptions.windowAnimations = R.style.CustomAnimation_Slide;
    loadingDialog = MirabexDialog.newInstance(dialogOptions);
    loadingDialog.show(getSupportFragmentManager(), "loading_dialog");
  }

  @Override
  public final void showMessage(int messageRes)
  {
    ToastUtil.showToast(this, getString(messageRes));
  }

  @Override
  public final void showMessage(String message)
  {
    ToastUtil.showToast(this, message);
  }

  @Override
  public final void showUnlockingDialog()
  {
    // The tag lookup keeps a second UnlockingDialog from being stacked if this is called while one
    // is already attached.
    if (getSupportFragmentManager().findFragmentByTag("unlocking_dialog") == null)
    {
      UnlockingDialog unlockingDialog = new UnlockingDialog();
      unlockingDialog.show(getSupportFragmentManager(), "unlocking_dialog");
    }
  }

  @Override
  public final void hideProgress()
  {
    if (loadingDialog != null)
    {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
  }

  @Override
  public final void close()
  {
    ActivityTransitions.finishActivityDown(this);
  }

  @Override
  public void onBackPressed()
  {
    // Back finishes directly, without going through presenter.onClose() as the close button does.
    ActivityTransitions.finishActivityDown(this);
  }

  @OnClick
  public void onCloseClick()
  {
    if (ClickThrottle.isClickAllowed())
    {
      presenter.onClose();
      return;
    } else
    {
      return;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_update_password);
    ButterKnife.bind(this);
    // Loads the cancel drawable into the close icon with no disk caching and immediate priority.
    Glide.with(this).load(R.drawable.cancel).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).priority(com.bumptech.glide.Priority.IMMEDIATE).into((ImageView)findViewById(R.id.icon_close));
    mTvTitle.setText(R.string.bm_user_password_update);
    presenter = new PasswordPresenter(this, new ActionServiceImpl(), new LockSettingsImpl(), new ValidationMessagesImpl());
  }

  @Override
  public void onDestroy()
  {
    // Destroyed and dropped before super.onDestroy(); any presenter call after this would hit
    // null.
    presenter.destroy();
    presenter = null;
    super.onDestroy();
  }

  @Override
  public void onPause()
  {
    presenter.pause();
    super.onPause();
  }

  @Override
  public void onResume()
  {
    super.onResume();
    presenter.resume();
  }

  @Override
  public void onStop()
  {
    super.onStop();
  }

  @OnClick
  public void onSubmit()
  {
    if (ClickThrottle.isClickAllowed())
    {
      // The network check comes before any field is read: when offline, the presenter is never
      // called and an offline toast is shown instead.
      if (DeviceUtil.isNetworkAvailable())
      {
        // Passes the three texts exactly as entered; no checks are made on them here.
        presenter.onSubmit(((EditText)findViewById(R.id.et_current)).getText().toString(), ((EditText)findViewById(R.id.et_new)).getText().toString(), ((EditText)findViewById(R.id.et_confirmation)).getText().toString());
        return;
      } else
      {
        showMessage(R.string.error_message_offline);
        return;
      }
    } else
    {
      return;
    }
  }

}
