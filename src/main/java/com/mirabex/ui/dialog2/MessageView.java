package com.mirabex.ui.dialog2;

import com.mirabex.ui.BaseView;

/**
 * showText takes only a String, while showMessage accepts any Object.
 */
public interface MessageView extends BaseView {

    void showText(String message);

    void showMessage(Object message);
}
