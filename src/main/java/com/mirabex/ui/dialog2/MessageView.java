package com.mirabex.ui.dialog2;

import com.mirabex.ui.BaseView;

/**
 * showText takes only a String, while showMessage accepts any Object.
 */
public interface MessageView extends BaseView, com.mirabex.mvp.presenter.base.MessageView {

    void showText(String message);

    void showMessage(Object message);

    /**
     * The search dialogs' name for showMessage.
     */
    default void selectItem(Object item) {
        showMessage(item);
    }

    /**
     * The search dialogs' name for showText.
     */
    default void search(String text) {
        showText(text);
    }

    /**
     * The search dialogs' name for onError.
     */
    default void destroy() {
        onError();
    }
}
