/*
 * Both methods take the same e-mail. The code is then submitted through
 * SubmittingPasswordCodeContract, and the new password through ResettingPasswordContract.
 */
package com.mirabex.ui.page;

import com.mirabex.ui.BaseView;

/**
 * What the forgotten password's first page asks of its presenter: a code sent to the account's
 * e-mail, or going on with a code already received.
 */
public interface CreatingPasswordCodeContract extends BaseView {

    void requestPasswordCode(String email);

    void useReceivedCode(String email);
}
