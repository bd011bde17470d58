package com.mirabex.contract;

import com.mirabex.util.ExpiringToken;

/**
 * Keeps one token, which getToken returns, along with an expiry value.
 */
public interface TokenStore {

    ExpiringToken getToken();

    void setToken(ExpiringToken token);

    void setExpiry(long expiry);

    void clear();
}
