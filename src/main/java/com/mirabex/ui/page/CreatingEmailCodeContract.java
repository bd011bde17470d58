/*
 * Both values go over as entered. The code sent afterwards is submitted through
 * SubmittingEmailCodeContract.
 */
package com.mirabex.ui.page;

import com.mirabex.ui.BaseView;

/**
 * What the e-mail change's first page asks of its presenter: the new address and the account's
 * password.
 */
public interface CreatingEmailCodeContract extends BaseView {

    void requestEmailCode(String email, String password);
}
