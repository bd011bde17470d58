/*
 * The lock token is kept in the "setting" preferences group under three keys: the encoded
 * password, the start time and the duration. setToken writes all three, and getToken reads them
 * back into an ExpiringToken. setStartTime rewrites only the start time, and clear removes the
 * same three keys.
 */
package com.mirabex.data.impl;

import com.mirabex.data.local.PasswordCodec;
import com.mirabex.data.local.SharedPrefs;
import com.mirabex.contract.LockSettings;
import com.mirabex.util.ExpiringToken;

/**
 * Implementation of {@link LockSettings} using {@link SharedPrefs}
 */

public final class LockSettingsImpl implements LockSettings {

    //<editor-fold desc="Interface implementation">
    @Override
    public void setToken(ExpiringToken token) {
        // The value is stored through PasswordCodec.encode and getToken applies decode, so the two
        // calls must stay paired.
        SharedPrefs.putString("setting", "lock_password", PasswordCodec.encode(token.value));
        SharedPrefs.putLong("setting", "lock_start_time", token.startTime);
        SharedPrefs.putLong("setting", "lock_duration", token.ttl);
    }

    @Override
    public ExpiringToken getToken() {
        // Only a null password means there is no token; both longs are read first and are ignored
        // in that case.
        String password = SharedPrefs.getString("setting", "lock_password");
        long timestamp = SharedPrefs.getLong("setting", "lock_start_time");
        long lockTtl = SharedPrefs.getLong("setting", "lock_duration");
        return password == null ? null : new ExpiringToken(PasswordCodec.decode(password), timestamp, lockTtl);
    }

    @Override
    public void setStartTime(long startTime) {
        // Password and duration keep their stored values, so a later getToken returns the same
        // token with the new start.
        SharedPrefs.putLong("setting", "lock_start_time", startTime);
    }

    @Override
    public void clear() {
        // Removes exactly the keys that setToken writes.
        SharedPrefs.remove("setting", "lock_password");
        SharedPrefs.remove("setting", "lock_start_time");
        SharedPrefs.remove("setting", "lock_duration");
    }
    //</editor-fold>
}
