package com.mirabex.data.job;

/**
 * Public mutable statics; jobs read maxDelayMs when they are built, so a change affects only later
 * jobs.
 */
public final class CacheLimits {

    public static int minDelayMs = 0;
    public static int midDelayMs = 500;
    public static int maxDelayMs = 1000;
}
