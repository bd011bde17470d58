package com.mirabex.ui.page;

import com.mirabex.ui.BaseView;

/**
 * showLoading carries no text, while showLoadingText supplies the message.
 */
public interface LoadingView extends BaseView {

    void showLoading();

    void showLoadingText(String loadingText);
}
