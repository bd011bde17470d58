/*
 * Reads device facts through system services obtained from Mirabex.getContext(): the display width
 * in pixels and whether a network is connected.
 */
package com.mirabex.ui.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.mirabex.Mirabex;

public final class DeviceUtil {

    public static int getScreenWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) Mirabex.getContext().getSystemService(Context.WINDOW_SERVICE))
            .getDefaultDisplay()
            .getMetrics(metrics);
        // widthPixels follows the current orientation, so the value changes when the device
        // rotates.
        return metrics.widthPixels;
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo networkInfo =
            ((ConnectivityManager) Mirabex.getContext().getSystemService(Context.CONNECTIVITY_SERVICE))
            .getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that case yields false.
        return networkInfo != null && networkInfo.isConnected();
    }
}
