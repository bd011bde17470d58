/*
 * Declares one view callback, showLoading, and nothing else.
 */
package com.mirabex.mvp.view;

public interface BaseView {

    void showLoading();
}
