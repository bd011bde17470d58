/*
 * Shows a long-lasting toast with a custom layout, centered vertically.
 */
package com.mirabex.ui.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mirabex.R;

public final class ToastUtil {

    public static void showToast(Context context, String message) {
        // With a null root, any layout params declared on the toast layout's root element are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.toast, null);

        ((TextView) view.findViewById(R.id.tv_toast)).setText(message);

        // A Toast built with new needs setView before show(), which is done below.
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        // Offsets of 0 leave the toast exactly at the vertical center.
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setView(view);
        toast.show();
    }
}
