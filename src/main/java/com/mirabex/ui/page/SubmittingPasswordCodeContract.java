/*
 * requestPasswordCodeAgain takes no e-mail, so the implementer must still hold the one from the
 * first page.
 */
package com.mirabex.ui.page;

import com.mirabex.ui.BaseView;

/**
 * What the forgotten password's code page asks of its presenter: the code sent by e-mail, and the
 * code once more.
 */
public interface SubmittingPasswordCodeContract extends BaseView {

    void requestPasswordCodeAgain();

    void submitPasswordCode(String code);
}
