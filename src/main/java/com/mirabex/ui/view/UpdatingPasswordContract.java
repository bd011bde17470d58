/*
 * All three entries arrive in one call, as typed, and nothing is returned.
 */
package com.mirabex.ui.view;

/**
 * What the password-change screen asks of its presenter: its close button and the current, new
 * and repeated new password to submit.
 */
public interface UpdatingPasswordContract extends ScreenContract {

    void onClose();

    void onSubmit(String currentPassword, String newPassword, String confirmation);
}
