/*
 * Shows and hides the soft keyboard through the InputMethodManager service obtained from
 * Mirabex.getContext().
 */
package com.mirabex.ui.util;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mirabex.Mirabex;

public final class KeyboardUtil {

    /**
     * HIDE_NOT_ALWAYS hides the keyboard unless it was shown with the forced flag.
     */
    public static void hideKeyboard(IBinder windowToken) {
        ((InputMethodManager) Mirabex.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
            .hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * SHOW_IMPLICIT marks the request as implicit, not a direct user request; the view normally
     * needs focus for it to take effect.
     */
    public static void showKeyboard(View view) {
        ((InputMethodManager) Mirabex.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
