/*
 * Password-retrieval screen whose pages sit in a CustomViewPager backed by
 * ResettingPasswordPagerAdapter, while PasswordResetPresenter drives it through the SelectView
 * callbacks: page changes, toasts, the loading and unlocking dialogs, and closing. onCreate builds
 * the pager first and the presenter last. pause, resume and destroy are forwarded to the
 * presenter, and the reference is nulled once destroyed. The close icon goes through
 * presenter.onClose, but the back key finishes the activity itself. loadingDialog is the only
 * dialog held in a field; the unlocking dialog is found again by its fragment tag.
 */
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
import com.mirabex.ui.view.RetrievingPasswordContract;
import com.mirabex.notes.editor.PasswordResetPresenter;
import com.mirabex.view.contract.SelectView;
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
 * Hosts the password retrieval flow. Pages change only through showPage, apart from the initial
 * page 0.
 */
public class RetrievingPasswordActivity extends AppCompatActivity implements SelectView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.ctn_pager)
    CustomViewPager mViewPager;

    /**
     * Set at the end of onCreate and nulled in onDestroy, so onCloseClick, onPause and onResume
     * expect the activity to be between those two points.
     */
    private RetrievingPasswordContract presenter;
    /**
     * Holds the dialog last shown by showLoadingDialog, or null once dismissLoadingDialog has run.
     */
    private MirabexDialog loadingDialog;

    @Override
    public final void dismissLoadingDialog() {
        // Dismissing and nulling the dialog makes repeat calls no-ops and forces a fresh dialog on
        // the next showLoadingDialog.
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
        // These match the other loading dialogs. Because the dialog is not cancelable, it stays
        // until dismissLoadingDialog dismisses it.
        dialogOptions.widthMode = 2;
        dialogOptions.verticalPosition = 4;
        dialogOptions.cancelable = false;
        dialogOptions.windowAnimations = R.style.CustomAnimation_Slide;
        loadingDialog = MirabexDialog.newInstance(dialogOptions);
        loadingDialog.show(getSupportFragmentManager(), "loading_dialog");
    }

    @Override
    public final void showMessage(String text) {
        ToastUtil.showToast(this, text);
    }

    @Override
    public final void showUnlockingDialog() {
        // Looking up the tag first means repeated requests while an unlocking dialog is still
        // attached add no second one.
        if (getSupportFragmentManager().findFragmentByTag("unlocking_dialog") == null) {
            new UnlockingDialog().show(getSupportFragmentManager(), "unlocking_dialog");
        }
    }

    @Override
    public final void showPage(int position) {
        // With swiping turned off in onCreate, the presenter moves between pages through this
        // call.
        mViewPager.setCurrentItem(position);
    }

    @Override
    public final void close() {
        ActivityTransitions.finishActivityDown(this);
    }

    /**
     * Overload for a string resource id, which is resolved with getString before the toast is
     * shown.
     */
    @Override
    public final void showMessage(int messageRes) {
        ToastUtil.showToast(this, getString(messageRes));
    }

    @Override
    public void onBackPressed() {
        // Finishes with the same downward transition as close, but without telling the presenter,
        // unlike the close icon.
        ActivityTransitions.finishActivityDown(this);
    }

    @OnClick
    public void onCloseClick() {
        // Clicks refused by ClickThrottle are dropped, so onClose is not reached for them.
        if (ClickThrottle.isClickAllowed()) {
            presenter.onClose();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_password);
        ButterKnife.bind(this);
        ImageView closeIcon = (ImageView) findViewById(R.id.icon_close);
        Glide.with(this).load(R.drawable.cancel).diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(com.bumptech.glide.Priority.IMMEDIATE).into(closeIcon);
        mTvTitle.setText(R.string.bm_user_password_retrieve);
        // Users cannot drag to another page, so they cannot reach a step before the presenter
        // selects it.
        mViewPager.setEnableSwiping(false);
        // Keeps two pages on each side alive, so neighbouring pages keep their fragments and input
        // when showPage switches.
        mViewPager.setOffscreenPageLimit(2);
        // The adapter must be set before setCurrentItem(0) so that there are pages to select.
        ResettingPasswordPagerAdapter pagerAdapter = new ResettingPasswordPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);
        // Created only after the views are bound and the pager is ready, so the presenter's first
        // callbacks find them in place.
        presenter = new PasswordResetPresenter(this, new LockSettingsImpl());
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
        // The presenter pauses before the activity's own pause work, and in onResume it resumes
        // after super, so it only runs while the activity is fully resumed.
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
