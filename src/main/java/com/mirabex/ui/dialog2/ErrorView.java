package com.mirabex.ui.dialog2;

import com.mirabex.ui.BaseView;

/**
 * One call passing the error text to display, beside onError.
 */
public interface ErrorView extends BaseView {

    void showError(String error);
}
