/*
 * Both entries arrive as typed and nothing is returned, so comparing them is up to the
 * implementer.
 */
package com.mirabex.ui.page;

import com.mirabex.ui.BaseView;

/**
 * What the forgotten password's last page asks of its presenter: the new password and its
 * repeated entry.
 */
public interface ResettingPasswordContract extends BaseView {

    void resetPassword(String password, String confirmation);
}
