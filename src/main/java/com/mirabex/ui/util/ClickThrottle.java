package com.mirabex.ui.util;

import android.os.SystemClock;

public final class ClickThrottle {
    private static final int INTERVAL = 600;
    /**
     * Shared by every caller: after a click at 1000 ms, any click before 1600 ms is refused.
     */
    private static long lastClickTime = 0;

    // Returns false when called again within INTERVAL ms, so repeated clicks are ignored.
    public static boolean isClickAllowed() {
        if (SystemClock.elapsedRealtime() - lastClickTime < INTERVAL) {
            return false;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        return true;
    }

    // Whether isClickAllowed would refuse a click now; the click is not counted.
    public static boolean isThrottled() {
        return SystemClock.elapsedRealtime() - lastClickTime < INTERVAL;
    }
}
