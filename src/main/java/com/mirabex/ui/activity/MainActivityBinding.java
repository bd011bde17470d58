package com.mirabex.ui.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.mirabex.R;
import com.mirabex.ui.widget.CustomViewPager;

/**
 * Fills MainActivity's pager, tabs and icon fields, and wires the search and setting buttons.
 */
public final class MainActivityBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View searchView;

  private View settingView;

  public MainActivityBinding(final T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    target.mCustomViewPager = finder.findRequiredViewAsType(source, R.id.ctn_pager, "field 'mCustomViewPager'", CustomViewPager.class);
    target.mIconSetting = finder.findRequiredViewAsType(source, R.id.icon_setting, "field 'mIconSetting'", ImageView.class);
    target.mIconNotice = finder.findRequiredView(source, R.id.icon_notice, "field 'mIconNotice'");
    target.mIconSearch = finder.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    View view;
    // mBtnSearch is both a field on the target and the search click target.
    view = target.mBtnSearch = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onSearchClick'");
    this.searchView = view;
    view.setOnClickListener(new MainSearchClickListener(this, target));
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.ctn_tabs, "field 'mTabLayout'", TabLayout.class);
    // The setting button has no field; only its click is wired.
    view = finder.findRequiredView(source, R.id.btn_setting, "method 'onSettingClick'");
    this.settingView = view;
    view.setOnClickListener(new MainSettingClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    target.mCustomViewPager = null;
    target.mIconSetting = null;
    target.mIconNotice = null;
    target.mIconSearch = null;
    target.mBtnSearch = null;
    target.mTabLayout = null;
    searchView.setOnClickListener(null);
    searchView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    this.target = null;
  }
}
