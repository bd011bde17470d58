package com.mirabex.ui.page;

import com.mirabex.ui.BaseView;

/**
 * A tip is shown with one string and hidden with another.
 */
public interface TipView extends BaseView {

    void showTip(String tips);

    void hideTip(String message);
}
