/*
 * Holds a string value with a start time and a time-to-live, in the milliseconds of
 * System.currentTimeMillis, and reports whether it has expired.
 */
package com.mirabex.util;

public final class ExpiringToken {

    public String value;
    public long startTime, ttl;

    public ExpiringToken() {

    }

    public ExpiringToken(String value, long startTime, long ttl) {
        this.value = value;
        this.startTime = startTime;
        this.ttl = ttl;
    }

    // A start time of 0 means the token never expires.
    public final boolean isExpired() {
        // Expires only strictly past start plus ttl: with start 1000 and ttl 500, it is still
        // valid at 1500 and expired at 1501.
        return startTime != 0 && startTime + ttl < System.currentTimeMillis();
    }

    @Override
    public final boolean equals(Object object) {
        boolean b = false;
        if (object != null && object instanceof ExpiringToken) {
            final ExpiringToken token = (ExpiringToken) object;
            // Equal only when value, start time and ttl all match; two null values count as equal.
            b = java.util.Objects.equals(value, token.value) && startTime == token.startTime && ttl == token.ttl;
        }
        return b;
    }
}
