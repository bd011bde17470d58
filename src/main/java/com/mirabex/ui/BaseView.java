package com.mirabex.ui;

/**
 * Root view type; onError is the one callback every view shares.
 */
public interface BaseView {

    void onError();
}
