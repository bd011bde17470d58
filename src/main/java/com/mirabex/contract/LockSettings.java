/*
 * A contract only: implementations keep one ExpiringToken, which getToken reads back and clear
 * discards.
 */
package com.mirabex.contract;

import com.mirabex.util.ExpiringToken;

/**
 * Keeps the app lock: its password, start time and duration, which getToken returns.
 */
public interface LockSettings {

    ExpiringToken getToken();

    void setToken(ExpiringToken token);

    void setStartTime(long startTime);

    void clear();
}
