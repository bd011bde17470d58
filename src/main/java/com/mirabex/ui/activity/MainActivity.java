/*
 * Main screen acting as the view half of a presenter pair. It owns a non-swipeable tabbed pager
 * plus search, settings and notice controls, and a MainScreenPresenter built from the data
 * implementations decides what to show by calling the MainScreenView methods here. Lifecycle
 * events, page selection, back press and throttled button clicks are all forwarded to the
 * presenter. A download-complete receiver lives from onCreate to onDestroy, and Glide's memory
 * cache follows the system's memory callbacks.
 */
package com.mirabex.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mirabex.R;
import com.mirabex.data.impl.LockSettingsImpl;
import com.mirabex.data.impl.NoteRepositoryImpl;
import com.mirabex.data.impl.NoteTaggerImpl;
import com.mirabex.data.impl.VersionCheckImpl;
import com.mirabex.data.impl.ValidationMessagesImpl;
import com.mirabex.notes.editor.MainScreenPresenter;
import com.mirabex.ui.view.MainContract;
import com.mirabex.view.contract.MainScreenView;
import com.mirabex.receiver.DownloadReceiver;
import com.mirabex.ui.dialog.UnlockingDialog;
import com.mirabex.ui.util.ActivityTransitions;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.util.ToastUtil;
import com.mirabex.ui.widget.CustomViewPager;

public class MainActivity extends android.support.v7.app.AppCompatActivity implements MainScreenView,
        ViewPager.OnPageChangeListener {

    /**
     * Created in onCreate and nulled in onDestroy, so calls on it are valid only between those two
     * points.
     */
    private MainContract presenter;
    private DownloadReceiver downloadReceiver;

    @BindView(R.id.ctn_pager)
    CustomViewPager mCustomViewPager;

    @BindView(R.id.ctn_tabs)
    TabLayout mTabLayout;

    @BindView(R.id.btn_search)
    View mBtnSearch;

    @BindView(R.id.icon_notice)
    View mIconNotice;

    @BindView(R.id.icon_search)
    ImageView mIconSearch;

    @BindView(R.id.icon_setting)
    ImageView mIconSetting;

    @Override
    public final void showUnlockingDialog() {
        // The tag lookup prevents a second unlocking dialog from being stacked on top of one that
        // is already shown.
        if (getSupportFragmentManager().findFragmentByTag("unlocking_dialog") == null) {
            new UnlockingDialog().show(getSupportFragmentManager(), "unlocking_dialog");
        }
    }

    @Override
    public final void showVersionNotice() {
        mIconNotice.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showSearchButton() {
        mBtnSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideVersionNotice() {
        mIconNotice.setVisibility(View.GONE);
    }

    @Override
    public final void hideSearchButton() {
        // INVISIBLE keeps the search button's space in the layout, whereas the notice icon is
        // hidden with GONE and gives up its space.
        mBtnSearch.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void openSettings() {
        ActivityTransitions.startActivityFromRight(this, new Intent(this, SettingActivity.class));
    }

    @Override
    public final void close() {
        finish();
    }

    @Override
    public final void showPictureError() {
        ToastUtil.showToast(this, getString(R.string.error_message_picture));
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(final int position) {
        presenter.onPageSelected(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onBackPressed() {
        // Back press is left entirely to the presenter; the activity does not finish by itself
        // here.
        presenter.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        Glide.with(this).load(R.drawable.setting).diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.IMMEDIATE).into(mIconSetting);
        Glide.with(this).load(R.drawable.search).diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.IMMEDIATE).into(mIconSearch);

        // Swiping is turned off, leaving tab selection to change pages. An offscreen limit of 2
        // keeps two pages on each side of the current one alive.
        mCustomViewPager.setEnableSwiping(false);
        mCustomViewPager.setOffscreenPageLimit(2);
        mCustomViewPager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));
        mCustomViewPager.setCurrentItem(0);
        mCustomViewPager.addOnPageChangeListener(this);
        // Tabs are linked to the pager after its adapter is set, because TabLayout reads page
        // titles from the adapter.
        mTabLayout.setupWithViewPager(mCustomViewPager);

        // The presenter is built last, once the views it drives are bound and configured.
        presenter = new MainScreenPresenter(this, new NoteRepositoryImpl(),
                new NoteTaggerImpl(), new VersionCheckImpl(),
                new LockSettingsImpl(), new ValidationMessagesImpl());
        downloadReceiver = new DownloadReceiver();
        // Registered here and unregistered in onDestroy; the two calls must stay paired, or
        // unregisterReceiver throws.
        registerReceiver(downloadReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed and the page listeners cleared before the references are
        // nulled and super.onDestroy runs.
        presenter.destroy();
        mCustomViewPager.clearOnPageChangeListeners();
        unregisterReceiver(downloadReceiver);
        this.presenter = null;
        this.mCustomViewPager = null;
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }

    @Override
    public void onPause() {
        // The presenter pauses before super.onPause and resumes after super.onResume, following
        // the lifecycle order.
        presenter.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @OnClick
    public void onSearchClick() {
        if (ClickThrottle.isClickAllowed()) {
            presenter.openSearch();
        }
    }

    @OnClick
    public void onSettingClick() {
        if (ClickThrottle.isClickAllowed()) {
            presenter.openSettings();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onTrimMemory(final int level) {
        super.onTrimMemory(level);
        // Glide trims its caches according to the given level, while onLowMemory above clears its
        // memory cache outright.
        Glide.get(this).trimMemory(level);
    }

}
