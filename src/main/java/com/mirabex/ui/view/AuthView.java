package com.mirabex.ui.view;

/**
 * Shows payment status, email and callback URL together in one call.
 */
public interface AuthView extends ContentView {

    void onShow();

    void showAuth(String paymentStatus, String email, String callbackUrl);
}
