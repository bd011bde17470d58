/*
 * Plain int values used as job Params priorities; in this job queue, a larger number runs ahead of
 * a smaller one.
 */
package com.mirabex.data.job;

/**
 * Job priorities as public mutable statics; jobs read them when they are built, so a change
 * affects only later jobs.
 */
public final class JobPriority {

    public static int low = 0;
    public static int mid = 500;
    public static int high = 1000;
}
