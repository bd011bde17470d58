package com.mirabex.ui.page;

import com.mirabex.ui.BaseView;

/**
 * Receives a single nickname string to display.
 */
public interface NicknameView extends BaseView {

    void showNickname(String nickname);
}
