/*
 * One string in, nothing back; the new address was given on the first page.
 */
package com.mirabex.ui.page;

import com.mirabex.ui.BaseView;

/**
 * What the e-mail change's code page asks of its presenter: the code sent to the new address.
 */
public interface SubmittingEmailCodeContract extends BaseView {

    void submitEmailCode(String code);
}
