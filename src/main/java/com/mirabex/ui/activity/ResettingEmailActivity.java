package com.mirabex.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mirabex.R;
import com.mirabex.data.impl.LockSettingsImpl;
import com.mirabex.ui.view.ResettingEmailContract;
import com.mirabex.notes.editor.ResettingEmailPresenter;
import com.mirabex.view.contract.FormView;
import com.mirabex.ui.dialog.DialogOptions;
import com.mirabex.ui.dialog.MirabexDialog;
import com.mirabex.ui.dialog.UnlockingDialog;
import com.mirabex.ui.dialog.part.LoadingPartBuilder;
import com.mirabex.ui.dialog.part.PartBuilder;
import com.mirabex.ui.util.ActivityTransitions;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.util.ToastUtil;
import com.mirabex.ui.widget.CustomViewPager;

/**
 * Hosts the email reset flow in a non-swipeable pager. ResettingEmailPresenter drives the screen
 * through the FormView callbacks below.
 */
public class ResettingEmailActivity extends AppCompatActivity implements FormView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.ctn_pager)
    CustomViewPager mViewPager;

    private ResettingEmailContract presenter;
    private MirabexDialog loadingDialog;

    @Override
    public final void dismissLoadingDialog() {
        // Dismissing and then nulling the dialog makes repeat calls no-ops. It also means
        // showLoadingDialog always builds a fresh dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public final void showLoadingDialog(int messageRes) {
        final DialogOptions dialogOptions = new DialogOptions();
        dialogOptions.parts = new PartBuilder[]{
                new LoadingPartBuilder(getString(messageRes))
        };
        // These are the same option values as the other loading dialogs in these activities. The
        // dialog is not cancelable, so it stays until dismissLoadingDialog dismisses it.
        dialogOptions.widthMode = 2;
        dialogOptions.verticalPosition = 4;
        dialogOptions.cancelable = false;
        dialogOptions.windowAnimations = R.style.CustomAnimation_Slide;
        loadingDialog = MirabexDialog.newInstance(dialogOptions);
        loadingDialog.show(getSupportFragmentManager(), "loading_dialog");
    }

    @Override
    public final void showMessage(String errorMessage) {
        ToastUtil.showToast(this, errorMessage);
    }

    @Override
    public final void showUnlockingDialog() {
        // The tag lookup stops a second UnlockingDialog from stacking when this is called
        // repeatedly.
        if (getSupportFragmentManager().findFragmentByTag("unlocking_dialog") == null) {
            new UnlockingDialog().show(getSupportFragmentManager(), "unlocking_dialog");
        }
    }

    @Override
    public final void close() {
        ActivityTransitions.finishActivityDown(this);
    }

    @Override
    public final void showCodePage() {
        // This is the only page change after start-up, because swiping is disabled in onCreate.
        mViewPager.setCurrentItem(1);
    }

    @Override
    public final void showResetSuccess() {
        ToastUtil.showToast(this, getString(R.string.bm_user_email_reset_success));
    }

    @Override
    public void onBackPressed() {
        // Back does not call super. The press is passed to the presenter instead of finishing
        // here.
        presenter.onBackPressed();
    }

    @OnClick
    public void onCloseClick() {
        // Clicks refused by ClickThrottle are dropped without reaching the presenter.
        if (ClickThrottle.isClickAllowed()) {
            presenter.onClose();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_email);
        // This must follow setContentView so the bound views exist.
        ButterKnife.bind(this);
        ImageView closeIcon = (ImageView) findViewById(R.id.icon_close);
        Glide.with(this).load(R.drawable.cancel).diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(com.bumptech.glide.Priority.IMMEDIATE).into(closeIcon);
        mTvTitle.setText(R.string.bm_user_email_reset);
        ResettingEmailPagerAdapter pagerAdapter = new ResettingEmailPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // Pages move only through setCurrentItem, for example when showCodePage jumps to page 1.
        mViewPager.setEnableSwiping(false);
        // Up to two pages on each side of the current one stay alive. With page 0 shown, page 1
        // keeps its fragment and input.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(0);
        // The presenter is created last, so the views and pager are ready if it calls back into
        // this screen.
        presenter = new ResettingEmailPresenter(this, new LockSettingsImpl());
    }

    @Override
    public void onDestroy() {
        // The presenter is released before super.onDestroy, and the field is null afterwards.
        presenter.destroy();
        presenter = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The presenter pauses before the activity and resumes after it. It is therefore active
        // only between a completed onResume and onPause.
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
}
