package com.mirabex.ui;

/**
 * Root view type; destroy is the one call every view shares.
 */
public interface BaseView {

    void destroy();
}
