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

  public MainActivityBinding(final T target, butterknife.a.c_2 finder, Object source) {
    this.target = target;

    target.mCustomViewPager = finder.a(source, R.id.ctn_pager, "field 'mCustomViewPager'", CustomViewPager.class);
    target.mIconSetting = finder.a(source, R.id.icon_setting, "field 'mIconSetting'", ImageView.class);
    target.mIconNotice = finder.a(source, R.id.icon_notice, "field 'mIconNotice'");
    target.mIconSearch = finder.a(source, R.id.icon_search, "field 'mIconSearch'", ImageView.class);
    View view;
    // mBtnSearch is both a field on the target and the search click target.
    view = target.mBtnSearch = finder.a(source, R.id.btn_search, "field 'mBtnSearch' and method 'onSearchClick'");
    this.searchView = view;
    view.setOnClickListener(new MainSearchClickListener(this, target));
    target.mTabLayout = finder.a(source, R.id.ctn_tabs, "field 'mTabLayout'", TabLayout.class);
    // The setting button has no field; only its click is wired.
    view = finder.a(source, R.id.btn_setting, "method 'onSettingClick'");
    this.settingView = view;
    view.setOnClickListener(new MainSettingClickListener(this, target));
  }
}
