/*
 * Most screen contracts here build on it; SettingContract declares its own lifecycle calls
 * instead.
 */
package com.mirabex.ui.view;

import com.mirabex.ui.BaseView;

/**
 * Adds the screen's resume and pause on top of the error callback.
 */
public interface ScreenContract extends BaseView {

    void resume();

    void pause();
}
